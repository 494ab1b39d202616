/*
 * Koin definition lambda that builds the app's Room database, stored in a file named "toop_db" and
 * opened with the Android context held by the Koin application.
 */
package app.di3;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import com.norlerel.data.database.ToopDatabase;

public final class DatabaseProvider extends Lambda implements Function2 {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) args;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Koin throws if it was started without an Android context.
        Context context = ModuleExtKt.androidContext(single);
        RoomDatabase.Builder builder = Room.databaseBuilder(context, ToopDatabase.class, "toop_db");
        // When no migration covers a schema version change, Room drops and recreates the tables.
        // Stored data is then lost instead of the app failing to open the database.
        builder.fallbackToDestructiveMigration();
        return (ToopDatabase) builder.build();
    }
}
