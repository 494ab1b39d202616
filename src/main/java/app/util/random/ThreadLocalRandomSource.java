/*
 * Supplies the calling thread's ThreadLocalRandom from c, giving each thread its own generator.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import za.a_2;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public Random c() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
