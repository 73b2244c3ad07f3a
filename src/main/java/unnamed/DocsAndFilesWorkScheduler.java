/*
 * Exposes, as a ViewModel, a Flow of WorkManager WorkInfo lists for every job tagged
 * DOCS_AND_FILES_WORK_MANAGER_TAG. The constructor forces the lazy WorkManager holder, so Koin
 * must already be able to supply a Context when this ViewModel is created.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.koin.java.KoinJavaComponent;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class DocsAndFilesWorkScheduler extends ViewModel {
	public static final boolean IS_API_31_OR_NEWER;
	/** The Docs and Files uploads that are queued or running. */
	public final Flow<List<WorkInfo>> docsAndFilesWork;
	/**
	 * Built on the first getValue(), which the constructor triggers. SYNCHRONIZED makes concurrent
	 * first calls share one instance.
	 */
	public final Lazy<WorkManager> workManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
			() -> WorkManager.getInstance((Context) KoinJavaComponent.get(Context.class, null, null)));

	static {
		IS_API_31_OR_NEWER = Build.VERSION.SDK_INT >= 31;
	}

	public DocsAndFilesWorkScheduler() {
		this.docsAndFilesWork = workManagerLazy.getValue().getWorkInfosByTagFlow("DOCS_AND_FILES_WORK_MANAGER_TAG");
	}

}
