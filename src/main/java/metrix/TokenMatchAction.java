/*
 * Runs the callback stored in a Holder only when the Holder's token equals the given token.
 */
package metrix;

import functions.NoArgFunction;

import lang.VoidResult;

import navigation.Holder;

import runtime.ArityFunction;
import runtime.Checks;

public final class TokenMatchAction extends ArityFunction implements NoArgFunction {
    public final Object $tokenTriggerPair;
    public final Object $tokenToMatch;

    public TokenMatchAction(Object tokenTriggerPair, Object tokenToMatch, int i) {
        super(0);
        this.$tokenTriggerPair = tokenTriggerPair;
        this.$tokenToMatch = tokenToMatch;
    }

    @Override
    public Object call() {
        // A token that does not match, or one that matches while the Holder has no callback, does
        // nothing and still returns VoidResult.INSTANCE.
        if (Checks.areEqual((String) ((Holder) this.$tokenTriggerPair).token, (String) this.$tokenToMatch)) {
            NoArgFunction callback = (NoArgFunction) ((Holder) this.$tokenTriggerPair).target;
            if (callback != null) {
               callback.call();
            }
        }
        return VoidResult.INSTANCE;
    }
}
