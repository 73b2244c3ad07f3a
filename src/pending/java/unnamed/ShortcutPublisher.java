package unnamed;

import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ShortcutPublisher {
    public final Context context;
    public final MainActivityProvider repository;
    public final AccountSessionManager session;

    public ShortcutPublisher(Context context, MainActivityProvider repository, AccountSessionManager session) {
        this.context = context;
        this.repository = repository;
        this.session = session;
    }

    /**
     * Publishes one dynamic shortcut per allowed ShortcutType, replacing the whole dynamic set.
     */
    public final void publishShortcuts() {
        Iterable types = ShortcutType.getEntries();
        ArrayList available = new ArrayList<>();
        for(Object item: types) {
            // The new-ping shortcut is only offered when the current account allows it
            if(((ShortcutType)item) == ShortcutType.NewPing) {
                Account account = this.session.currentAccount();
                if(account == null || !account.canCreatePings) {
                    continue;
                }
            }
            available.add(item);
        }
        ArrayList<ShortcutSpec> specs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(available, 10));
        for(Object item: available) {
            ShortcutType type = (ShortcutType)item;
            String id = type.getId();
            ShortcutSpec spec = new ShortcutSpec();
            spec.context = this.context;
            spec.id = id;
            // Rank follows enum declaration order, so reordering ShortcutType reorders the
            // shortcuts.
            spec.rank = type.ordinal();
            spec.label = this.context.getString(type.getLabelRes());
            spec.longLabel = this.context.getString(type.getLongLabelRes());
            int iconRes = type.getIconRes();
            PorterDuff.Mode tintMode = IconCompat.k;
            spec.icon = IconCompat.createWithResource(this.context.getResources(), this.context.getPackageName(), iconRes);
            // Every shortcut opens the same activity. The shortcut_path extra tells it which one
            // was chosen.
            Intent intent = new Intent(this.context, ShortcutSupport.toJavaClass(this.repository.activityClass));
            intent.setAction("android.intent.action.VIEW");
            String path = type.getPath();
            // A type without a path aborts the whole publish with a NullPointerException.
            if(path == null) {
                throw new NullPointerException();
            }
            intent.putExtra("shortcut_path", path);
            spec.intents = new Intent[]{intent};
            // An empty label or a missing intent stops the method before anything is published, so
            // no shortcut from this call is set.
            if(TextUtils.isEmpty(spec.label)) {
                Preconditions.failArgument("Shortcut must have a non-empty label");
                return;
            }
            Intent[] intents = spec.intents;
            if(intents == null || intents.length == 0) {
                Preconditions.failArgument("Shortcut must have an intent");
                return;
            }
            specs.add(spec);
        }
        if(Build.VERSION.SDK_INT <= 32) {
            ArrayList<ShortcutSpec> copy = new ArrayList<>(specs);
            for(ShortcutSpec spec: specs) {
                spec.getClass();
            }
            specs = copy;
        }
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>(specs.size());
        for(ShortcutSpec spec: specs) {
            spec.getClass();
            // Short label and intents are always set. Each optional field is applied only when it
            // is non-null or non-empty.
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(spec.context, spec.id).setShortLabel(spec.label).setIntents(spec.intents);
            IconCompat icon = spec.icon;
            if(icon != null) {
                builder.setIcon(IconConverter.toIcon(icon, spec.context));
            }
            if(!TextUtils.isEmpty(spec.longLabel)) {
                builder.setLongLabel(spec.longLabel);
            }
            if(!TextUtils.isEmpty(spec.disabledMessage)) {
                builder.setDisabledMessage(spec.disabledMessage);
            }
            ComponentName activity = spec.activity;
            if(activity != null) {
                builder.setActivity(activity);
            }
            Set categories = spec.categories;
            if(categories != null) {
                builder.setCategories(categories);
            }
            builder.setRank(spec.rank);
            PersistableBundle extras = spec.extras;
            if(extras != null) {
                builder.setExtras(extras);
            }
            // From API 29, persons and locus go onto the builder directly. Older versions store
            // them in extras instead.
            if(29 <= Build.VERSION.SDK_INT) {
                PersonCompat[] persons = spec.persons;
                if(persons != null && persons.length > 0) {
                    int count = persons.length;
                    Person[] platformPersons = new Person[count];
                    for(int index = 0; index < count; ++index) {
                        PersonCompat person = spec.persons[index];
                        person.getClass();
                        platformPersons[index] = CertificateUtils.toPlatformPerson(person);
                    }
                    PlatformApiHelpers.setShortcutPersons(builder, platformPersons);
                }
                ShortcutLocus locus = spec.locus;
                if(locus != null) {
                    PlatformApiHelpers.setShortcutLocusId(builder, locus.locusId);
                }
                // Shortcuts are never marked long-lived, on any API level.
                PlatformApiHelpers.clearShortcutLongLived(builder);
            }
            else {
                // Extras are created on demand and stored back on spec, so every later write in
                // this branch reaches the same bundle.
                PersistableBundle bundle = spec.extras;
                if(bundle == null) {
                    bundle = new PersistableBundle();
                    spec.extras = bundle;
                }
                PersonCompat[] persons = spec.persons;
                if(persons != null && persons.length > 0) {
                    bundle.putInt("extraPersonCount", persons.length);
                    for(int index = 0; index < spec.persons.length; ++index) {
                        PersistableBundle target = spec.extras;
                        // Person keys are 1-based: two persons give extraPerson_1 and
                        // extraPerson_2, with extraPersonCount set to 2.
                        String key = "extraPerson_" + (index + 1);
                        PersonCompat person = spec.persons[index];
                        person.getClass();
                        PersistableBundle personBundle = new PersistableBundle();
                        CharSequence name = person.title;
                        personBundle.putString("name", (name == null ? null : name.toString()));
                        personBundle.putString("uri", person.uri);
                        personBundle.putString("key", person.key);
                        personBundle.putBoolean("isBot", person.isBot);
                        personBundle.putBoolean("isImportant", person.isImportant);
                        target.putPersistableBundle(key, personBundle);
                    }
                }
                ShortcutLocus locus = spec.locus;
                if(locus != null) {
                    spec.extras.putString("extraLocusId", locus.id);
                }
                spec.extras.putBoolean("extraLongLived", false);
                builder.setExtras(spec.extras);
            }
            if(33 <= Build.VERSION.SDK_INT) {
                ShortcutApi33.applyTiramisuOptions(builder);
            }
            shortcuts.add(builder.build());
        }
        // The saver and listeners are updated only when the system accepts the new set. A false
        // result leaves them untouched.
        if(this.context.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts)) {
            Context context = this.context;
            // Clearing first makes the saved copy match exactly the shortcuts just published.
            ShortcutSupport.getShortcutSaver(context).removeAll();
            ShortcutSupport.getShortcutSaver(context).addShortcuts(specs);
            Iterator listeners = ((ArrayList) ShortcutSupport.getShortcutListeners(context)).iterator();
            if(listeners.hasNext()) {
                listeners.next().getClass();
                MultiFactory.throwClassCast();
                return;
            }
        }
    }

    /**
     * Removes every dynamic shortcut and clears the saved copy. There is no success check, unlike
     * publishing.
     */
    public final void removeAllShortcuts() {
        Context context = this.context;
        context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
        ShortcutSupport.getShortcutSaver(context).removeAll();
        Iterator listeners = ((ArrayList) ShortcutSupport.getShortcutListeners(context)).iterator();
        if(!listeners.hasNext()) {
            return;
        }
        listeners.next().getClass();
        MultiFactory.throwClassCast();
    }
}
