package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.os.Looper;

public class ViewModelState extends CloseableViewModel {

  public MultiRoleHandler repository;

  public boolean loading = false;
  public MutableLiveData stateLiveData;
  public MutableLiveData loadingLiveData;
  public MutableLiveData progressLiveData;
  public MutableLiveData messageLiveData;
  public MutableLiveData resultLiveData;
  public MutableLiveData errorLiveData;
  public MutableLiveData successLiveData;
  public MutableLiveData intLiveData;
  public int selectedIndex = 0;

  /**
   * Sets the value directly on the main thread and posts it from any other thread.
   */
  public static void setValueOnMainThread(MutableLiveData liveData, Object value) {
    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
      // Already on the main thread, so the value can be set synchronously
      liveData.setValue(value);
      return;
    }
    liveData.postValue(value);
  }

  /**
   * The LiveData is created lazily on first use, so it stays null until this has run once.
   */
  public final void setIntValue(int i) {
    MutableLiveData liveData = intLiveData;
    if (liveData == null) {
      liveData = new MutableLiveData();
      intLiveData = liveData;
    }
    // Off the main thread the value is posted, so readers may see it only after a later
    // main-thread pass.
    setValueOnMainThread(liveData, Integer.valueOf(i));
  }
}
