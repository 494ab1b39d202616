package app.di3;

import android.content.Context;

import functions.BinaryFunction;
import image.ImageLoader;
import params.InjectionParameters;
import persistence.AppDatabaseBase;
import persistence.DatabaseBuilder;
import runtime.FunctionBase;
import runtime.NullChecks;
import scope.DependencyScope;

import com.norlerel.data.database.ToopDatabase;

/**
 * Creates the ToopDatabase that DatabaseModuleDefinition registers as a root singleton.
 */
public final class DatabaseProvider extends FunctionBase implements BinaryFunction {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public DatabaseProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        DependencyScope single = (DependencyScope) receiver;
        InjectionParameters it = (InjectionParameters) args;
        NullChecks.checkParameter(single, "$this$single");
        NullChecks.checkParameter(it, "it");
        Context context = ImageLoader.getContext(single);
        // The name selects the database file, so changing it opens a different, empty store.
        AppDatabaseBase.Builder builder = DatabaseBuilder.create(context, ToopDatabase.class, "toop_db");
        builder.requireMigration = false;
        // On a downgrade the schema may be rebuilt destructively, so stored rows can be lost.
        builder.allowDestructiveMigrationOnDowngrade = true;
        return (ToopDatabase) builder.build();
    }
}
