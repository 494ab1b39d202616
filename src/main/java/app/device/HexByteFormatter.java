/*
 * A single-argument function that renders the low byte of a Number as hex text; INSTANCE lets
 * callers share one object.
 */
package app.device;

import java.util.Arrays;

import wa.l_2;

import xa.f_2;
import xa.g_2;

/**
 * Formats a byte as two upper-case hex digits followed by a colon.
 */
public final class HexByteFormatter extends g_2 implements l_2 {

    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public Object invoke(final Object obj) {
        // byteValue keeps the low 8 bits: 300 becomes 44 and prints "2C:", and -1 prints "FF:".
        final byte byteValue = ((Number) obj).byteValue();
        String str = String.format("%02X:", Arrays.copyOf(new Object[] {Byte.valueOf(byteValue)}, 1));
        f_2.d(str, "java.lang.String.format(format, *args)");
        return str;
    }
}
