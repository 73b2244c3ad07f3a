package unnamed;

import kotlin.Lazy;
import android.os.Build;

public final class DocsAndFilesWorkScheduler extends AccountSwitcherState {
	public static final boolean IS_API_31_OR_NEWER;
	public final SuspendAction2 docsAndFilesTag;
	public final Lazy workManagerLazy = LazyFactory.J(LazyMode.SYNCHRONIZED, new id2(this, (byte) 12));

	static {
		IS_API_31_OR_NEWER = Build.VERSION.SDK_INT >= 31;
	}

	public DocsAndFilesWorkScheduler() {
		// Field initializers run before this body, so workManagerLazy is already set when it is
		// forced here.
		this.docsAndFilesTag = ((uja) workManagerLazy.getValue()).c("DOCS_AND_FILES_WORK_MANAGER_TAG");
	}

}
