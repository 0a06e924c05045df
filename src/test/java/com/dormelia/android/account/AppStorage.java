package com.dormelia.android.account;

import com.dormelia.android.utils.MbsConstans;

import java.nio.file.Paths;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * MbsConstans fixes its folders (SD_PATH and those under it) once per run, under the external
 * storage of the run's first application, while Robolectric gives each test a storage of its own.
 * A test whose screen hands such a file to the FileProvider (which finds its roots in this test's
 * application) first puts this test's external storage where MbsConstans points, as on a device.
 */
final class AppStorage {
    private AppStorage() {
    }

    static void asMbsConstans() {
        String sd = MbsConstans.SD_PATH;
        // The part of SD_PATH before "/Android/data/" is the storage root. SD_PATH must contain
        // that text, or substring throws.
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(sd.substring(0, sd.indexOf("/Android/data/"))));
    }
}
