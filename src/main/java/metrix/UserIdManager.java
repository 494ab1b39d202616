/*
 * Persists the user id in storage under metrix_user_id and notifies listeners through a Signal
 * when it changes. setUserId writes the new value and then fires the Signal held by timeProvider.
 * getUserId2 reads the stored value, which is the empty string before any id is set.
 */
package metrix;

import androidx.lifecycle.t_2;

import helpers.UserIdProvider;

import internal.Signal;

import lang.ValuePair;

import logging.LoggerHolder;

import platform.MetrixStorage;
import platform.StoredValue;

import reflect.PropertyInfo;

import runtime.Checks;
import runtime.PropertyRef;

public final class UserIdManager {
    /**
     * The single property reference used as the storage key for both get and set of userIdStorage.
     */
    public static final PropertyInfo<Object>[] delegates = new PropertyInfo[]{new PropertyRef(UserIdManager.class, "userId", "getUserId()Ljava/lang/String;", 0)};
    public final t_2 timeProvider;
    public final UserIdProvider userIdProvider;
    public final StoredValue userIdStorage;

    public UserIdManager(t_2 timeProvider, UserIdProvider userIdProvider, MetrixStorage metrixStorage) {
        Checks.checkParameterNotNull(metrixStorage, "metrixStorage");
        this.timeProvider = timeProvider;
        this.userIdProvider = userIdProvider;
        this.userIdStorage = metrixStorage.new StringPreference("metrix_user_id", "");
    }

    public final void setUserId(String str) {
        if (str != null) {
            LoggerHolder.logger.debug("Event", "Updating userId", new ValuePair<>("New id", str));
            // Storing before firing means listeners that read getUserId2 during the fire already
            // see the new id; a null id is ignored entirely.
            this.userIdStorage.set(this, delegates[0], str);
            ((Signal) this.timeProvider.b).fire();
        }
    }

    public final String getUserId2() {
        return (String) this.userIdStorage.get(this, delegates[0]);
    }
}
