package unnamed;

import android.view.View;

public final class ReportActionClickListener implements View.OnClickListener {
    public final byte actionType;
    public final ProfileDialogController fragment;
    public final ProfileStateUser item;

    public ReportActionClickListener(ProfileDialogController fragment, ProfileStateUser item, byte actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // One listener instance performs the same action on every click, because actionType is
        // final.
        switch (this.actionType) {
            case 0: {
                ProfileDialogController fragment = this.fragment;
                ProfileStateUser item = this.item;
                AlertDialogRef dialog = fragment.dialog;
                // An unset dialog is reported through throwUninitialized with the field name; the
                // throw null after it only ends the branch.
                if (dialog == null) {
                    ComposeUtils.throwUninitialized("dialog");
                    throw null;
                }
                CoroutineLauncher.launch(ComposeUtilsKt.lifecycleScope(dialog), null, null, new LoadProfileTask(fragment, item, null, (byte) 6), 3);
                break;
            }
            case 1: {
                ProfileDialogController fragment2 = this.fragment;
                UrlBuilder value = (UrlBuilder) fragment2.activeProfileModel.getValue();
                String personId = this.item.personId;
                // These getClass calls act as null checks: a null profile value or personId throws
                // NullPointerException before any route is built.
                value.getClass();
                personId.getClass();
                String path = "/reports/todos/assigned/" + personId;
                fragment2.routeTo(value.baseUrl().concat(path));
                break;
            }
            case 2: {
                ProfileDialogController fragment3 = this.fragment;
                UrlBuilder value = (UrlBuilder) fragment3.activeProfileModel.getValue();
                String personId = this.item.personId;
                value.getClass();
                personId.getClass();
                String path = "/reports/users/progress/" + personId;
                fragment3.routeTo(value.baseUrl().concat(path));
                break;
            }
            default: {
                ProfileDialogController fragment = this.fragment;
                UrlBuilder value = (UrlBuilder) fragment.activeProfileModel.getValue();
                String personId = this.item.personId;
                value.getClass();
                personId.getClass();
                // Any actionType other than 0, 1 or 2 arrives here, and personId goes into the
                // query string as given.
                String path = "/out_of_office?person_id=" + personId;
                fragment.routeTo(value.baseUrl().concat(path));
                break;
            }
        }
    }
}
