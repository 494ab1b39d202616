/*
 * Reports whether the app seems to run on an emulator and what memory the device has. isEmulator
 * first runs a chain of Build property tests inside two labelled blocks, and only when every test
 * clears the device does it probe a fixed list of file paths. A hit in either stage gives true.
 * For memory, memoryInfo holds a MemoryInfoLoader that reads the system service through
 * activityManager, fills an ActivityManager.MemoryInfo and packs its fields into a MemorySnapshot,
 * which getMemoryInfo returns.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import androidx.lifecycle.t_2;

import eb.j_2;
import eb.n_2;

import java.io.File;
import java.util.Locale;

import na.d_2;
import na.e_2;

import xa.f_2;
import xa.g_2;

public final class DeviceInfoProvider {
    /**
     * ActivityManagerLoader.a reads context, which the constructor assigns only after this
     * initializer has run, so a() must not run before construction ends.
     */
    public final d_2 activityManager = e_2.b(new ActivityManagerLoader());
    public final Context context;
    /**
     * Holds a MemoryInfoLoader. getMemoryInfo reads its value, which is null when the loader
     * caught an exception.
     */
    public final d_2 memoryInfo = e_2.b(new MemoryInfoLoader());
    public final t_2 lifecycle;

    public DeviceInfoProvider(Context context, t_2 lifecycle) {
        this.context = context;
        this.lifecycle = lifecycle;
    }

    /**
     * Returns true when either stage flags an emulator: the property chain below, or, only if that
     * chain found nothing, the existence of any listed file.
     */
    public final boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        f_2.d(fingerprint, "FINGERPRINT");
        boolean emulator;
        // Only the path that sets emulator = false and breaks out of detection gives false here.
        // Breaking out of knownEmulator, or failing any condition on the way, falls through to
        // emulator = true after the block.
        detection: {
            knownEmulator: {
                // current Google emulator images
                if (j_2.n0(fingerprint, "google/sdk_gphone_", false, 2) && j_2.g0(fingerprint, ":user/release-keys", false, 2)
                        && f_2.a(Build.MANUFACTURER, "Google")) {
                    // The fingerprint and manufacturer test, the product and brand test, and the
                    // model test must all hold to jump straight to the emulator result. If any
                    // fails, the general checks below still run.
                    String product = Build.PRODUCT;
                    f_2.d(product, "PRODUCT");
                    if (j_2.n0(product, "sdk_gphone_", false, 2) && f_2.a(Build.BRAND, "google")) {
                        String model = Build.MODEL;
                        f_2.d(model, "MODEL");
                        if (j_2.n0(model, "sdk_gphone_", false, 2)) {
                            break knownEmulator;
                        }
                    }
                }
                // A fingerprint matching the "generic" or "unknown" test here skips every later
                // test and ends at emulator = true.
                if (!j_2.n0(fingerprint, "generic", false, 2) && !j_2.n0(fingerprint, "unknown", false, 2)) {
                    String model = Build.MODEL;
                    f_2.d(model, "MODEL");
                    // Every test in this chain is negated, so one matching emulator marker ends
                    // the chain at emulator = true. The QC_Reference_Phone board test is waived
                    // when the manufacturer test against "Xiaomi" succeeds.
                    if (!n_2.p0(model, "google_sdk", false, 2) && !n_2.p0(model, "Emulator", false, 2)
                            && !n_2.p0(model, "Android SDK built for x86", false, 2)
                            && (!f_2.a("QC_Reference_Phone", Build.BOARD) || j_2.h0("Xiaomi", Build.MANUFACTURER, true))) {
                        String manufacturer = Build.MANUFACTURER;
                        f_2.d(manufacturer, "MANUFACTURER");
                        if (!n_2.p0(manufacturer, "Genymotion", false, 2) && !f_2.a(Build.HOST, "Build2")) {
                            String brand = Build.BRAND;
                            f_2.d(brand, "BRAND");
                            // A generic brand alone does not decide anything. The method breaks
                            // out as an emulator only when brand and device both match "generic";
                            // otherwise the checks go on.
                            if (j_2.n0(brand, "generic", false, 2)) {
                                String device = Build.DEVICE;
                                f_2.d(device, "DEVICE");
                                if (j_2.n0(device, "generic", false, 2)) {
                                    break knownEmulator;
                                }
                            }
                            String product = Build.PRODUCT;
                            if (!f_2.a(product, "google_sdk") && !j_2.n0(fingerprint, "generic", false, 2)) {
                                Locale locale = Locale.getDefault();
                                f_2.d(locale, "getDefault()");
                                // Model, board, bootloader, hardware and product are lowercased
                                // with the default locale, so their marker tests see lowercase
                                // text.
                                String lowerModel = model.toLowerCase(locale);
                                f_2.d(lowerModel, "(this as java.lang.String).toLowerCase(locale)");
                                if (!n_2.p0(lowerModel, "droid4x", false, 2)) {
                                    String hardware = Build.HARDWARE;
                                    // These are plain, case-sensitive String.equals checks. For
                                    // example, HARDWARE "goldfish" fails this condition, control
                                    // falls to emulator = true, the file probe is skipped and the
                                    // method returns true.
                                    if (!hardware.equals("goldfish") && !hardware.equals("vbox86") && !product.equals("sdk")
                                            && !product.equals("google_sdk") && !product.equals("sdk_x86")
                                            && !product.equals("vbox86p")) {
                                        String board = Build.BOARD;
                                        f_2.d(board, "BOARD");
                                        Locale locale2 = Locale.getDefault();
                                        f_2.d(locale2, "getDefault()");
                                        String lowerBoard = board.toLowerCase(locale2);
                                        f_2.d(lowerBoard, "(this as java.lang.String).toLowerCase(locale)");
                                        if (!n_2.p0(lowerBoard, "nox", false, 2)) {
                                            String bootloader = Build.BOOTLOADER;
                                            f_2.d(bootloader, "BOOTLOADER");
                                            Locale locale3 = Locale.getDefault();
                                            f_2.d(locale3, "getDefault()");
                                            String lowerBootloader = bootloader.toLowerCase(locale3);
                                            f_2.d(lowerBootloader, "(this as java.lang.String).toLowerCase(locale)");
                                            if (!n_2.p0(lowerBootloader, "nox", false, 2)) {
                                                Locale locale4 = Locale.getDefault();
                                                f_2.d(locale4, "getDefault()");
                                                String lowerHardware = hardware.toLowerCase(locale4);
                                                f_2.d(lowerHardware, "(this as java.lang.String).toLowerCase(locale)");
                                                if (!n_2.p0(lowerHardware, "nox", false, 2)) {
                                                    Locale locale5 = Locale.getDefault();
                                                    f_2.d(locale5, "getDefault()");
                                                    String lowerProduct = product.toLowerCase(locale5);
                                                    f_2.d(lowerProduct, "(this as java.lang.String).toLowerCase(locale)");
                                                    if (!n_2.p0(lowerProduct, "nox", false, 2)) {
                                                        // Reached only when every property test cleared the
                                                        // device; break detection skips the emulator = true
                                                        // assignment.
                                                        emulator = false;
                                                        break detection;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            emulator = true;
        }
        // Runs only when the property checks found nothing, so a true result from them returns
        // without touching the file system.
        if (!emulator) {
            // files left behind by known emulators
            String[] emulatorFiles = {"/dev/socket/genyd", "/dev/socket/baseband_genyd", "/dev/socket/qemud", "/dev/qemu_pipe", "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc", "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc", "fstab.andy", "ueventd.andy.rc", "fstab.nox", "init.nox.rc", "ueventd.nox.rc", "/system/app/IME/IME.apk", "/system/app/AmazeFileManager/AmazeFileManager.apk", "/system/app/Launcher/launcher_3.6.1_en_signed.apk", "/system/app/Launcher/lib/x86/libmaa.so"};
            int i = 0;
            while (true) {
                // 21 is the length of emulatorFiles, so the bound and the array must change
                // together. Entries without a leading slash are resolved by File against the
                // process working directory.
                if (i < 21) {
                    try {
                        // The first path that exists ends the search with true; later paths are
                        // not checked.
                        if (new File(emulatorFiles[i]).exists()) {
                            emulator = true;
                            break;
                        }
                    } catch (Exception e) {
                        // unreadable path, try the next one
                    }
                    i++;
                } else {
                    // Reached after all 21 paths were absent or failed their check.
                    emulator = false;
                    break;
                }
            }
        }
        return emulator;
    }

    /**
     * Returns null when MemoryInfoLoader caught an exception, so callers must check before reading
     * fields. With no ActivityManager it still returns a snapshot of zeros and false.
     */
    public final MemorySnapshot getMemoryInfo() {
        return (MemorySnapshot) this.memoryInfo.getValue();
    }

    /** Looks up the system ActivityManager on first use. */
    private final class ActivityManagerLoader extends g_2 implements wa.a_2 {
        ActivityManagerLoader() {
            super(0);
        }

        @Override
        public Object a() {
            // Goes through the application context. getSystemService can return null, and
            // MemoryInfoLoader checks for that.
            return (ActivityManager) DeviceInfoProvider.this.context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
    }

    /** Reads the current memory state; null when it cannot be read. */
    private final class MemoryInfoLoader extends g_2 implements wa.a_2 {
        MemoryInfoLoader() {
            super(0);
        }

        @Override
        public Object a() {
            DeviceInfoProvider provider = DeviceInfoProvider.this;
            MemorySnapshot snapshot = null;
            try {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                // A null manager leaves info at its field defaults, so the snapshot holds 0 total,
                // 0 available and lowMemory false instead of being null.
                ActivityManager manager = (ActivityManager) provider.activityManager.getValue();
                if (manager != null) {
                    manager.getMemoryInfo(info);
                }
                // The long and boolean fields are boxed into the Long and Boolean parameters, so a
                // snapshot built here never has null fields.
                snapshot = new MemorySnapshot(info.totalMem, info.availMem, info.lowMemory);
            } catch (Exception e) {
                // memory info unavailable
            }
            return snapshot;
        }
    }
}
