package com.norlerel.app.state

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData

/**
 * LiveData holding a data-binding BaseObservable: observers are notified again whenever a property
 * of the held object changes, not only when a new object is set.
 */
class ObservableViewState<T : BaseObservable> : MutableLiveData<T>() {

    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            postValue(value)
        }
    }

    override fun setValue(value: T?) {
        val old = getValue()
        if (old !== value) {
            old?.removeOnPropertyChangedCallback(propertyCallback)
            value?.addOnPropertyChangedCallback(propertyCallback)
        }
        super.setValue(value)
    }
}
