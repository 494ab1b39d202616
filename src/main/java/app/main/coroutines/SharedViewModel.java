package app.main.coroutines;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.Event;

public final class SharedViewModel extends ViewModel {
   /**
    * loading and processing start false; pendingDialog starts with no value, so observers receive
    * nothing until one is set.
    */
   public final MutableLiveData<Boolean> loading;
   public final MutableLiveData<Boolean> processing;
   public final MutableLiveData<Event<Boolean>> pendingDialog;

   public SharedViewModel() {
      loading = new MutableLiveData<>(Boolean.FALSE);
      processing = new MutableLiveData<>(Boolean.FALSE);
      pendingDialog = new MutableLiveData<>();
   }
}
