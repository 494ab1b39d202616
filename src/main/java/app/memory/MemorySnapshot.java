/*
 * Immutable holder for total memory, available memory and a low-memory flag, any of which may be
 * null, with field-wise equality, hashing and a readable string.
 */
package app.memory;

import xa.f_2;

public final class MemorySnapshot {
    public final Long availMem;
    public final Boolean lowMemory;
    public final Long totalMem;

    public MemorySnapshot(Long totalMem, Long availMem, Boolean lowMemory) {
        this.totalMem = totalMem;
        this.availMem = availMem;
        this.lowMemory = lowMemory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemorySnapshot)) {
            return false;
        }
        MemorySnapshot memorySnapshot = (MemorySnapshot) obj;
        // Fields are compared in the order total, available, low-memory, and the first mismatch
        // returns false.
        if (!f_2.a(this.totalMem, memorySnapshot.totalMem)) {
            return false;
        }
        if (!f_2.a(this.availMem, memorySnapshot.availMem)) {
            return false;
        }
        if (!f_2.a(this.lowMemory, memorySnapshot.lowMemory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int totalHash;
        Long total = this.totalMem;
        int availHash = 0;
        if (total == null) {
            totalHash = 0;
        } else {
            totalHash = total.hashCode();
        }
        // The fields fold as (total*31 + avail)*31 + low, with 0 for null. For example, total and
        // avail null with lowMemory TRUE gives (0+0)*31 + 1231 = 1231.
        int partial = totalHash * 31;
        Long avail = this.availMem;
        if (avail == null) {
            availHash = 0;
        } else {
            availHash = avail.hashCode();
        }
        int combined = (partial + availHash) * 31;
        Boolean low = this.lowMemory;
        return combined + (low != null ? low.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.a("MemoryInfo(total=");
        builder.append(this.totalMem);
        // The label "free" stands for availMem, so log text says free where the field is availMem.
        builder.append(", free=");
        builder.append(this.availMem);
        builder.append(", lowMemory=");
        builder.append(this.lowMemory);
        builder.append(')');
        return builder.toString();
    }
}
