/*
 * Shared no-argument callback that does nothing and returns Unit, for callers that require an
 * action but have none to run.
 */
package app.videodetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ShowNothingAction extends Lambda implements Function0 {
    
    public static final ShowNothingAction INSTANCE = new ShowNothingAction();
    
    public ShowNothingAction() {
        super(0);
    }
    
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
