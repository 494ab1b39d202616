package app.main.coroutines;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norlerel.app.state.Event;

public final class SharedViewModel extends ViewModel {
   /**
    * homeReselected and videoReselected start false; pendingDialog starts with no value, so observers receive
    * nothing until one is set.
    */
   public final MutableLiveData<Boolean> homeReselected;
   public final MutableLiveData<Boolean> videoReselected;
   public final MutableLiveData<Event<Boolean>> pendingDialog;

   public SharedViewModel() {
      homeReselected = new MutableLiveData<>(Boolean.FALSE);
      videoReselected = new MutableLiveData<>(Boolean.FALSE);
      pendingDialog = new MutableLiveData<>();
   }
}
