package com.twitter.friendadder.preference;

import static com.twitter.friendadder.preference.TwitterFriendAdderPreferenceInitializer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TwitterFriendAdderPreferenceTest {

    private static final String QUALIFIER = "com.twitter.friendadder";

    @BeforeAll
    static void startRuntime() throws Exception {
        String bundles = "reference:file:" + new File("target/classes").getAbsolutePath() + "/@start";
        for (File jar : new File("target/host/plugins").listFiles()) {
            if (!jar.getName().startsWith("org.eclipse.osgi-")) {
                bundles += ",reference:file:" + jar.getAbsolutePath() + "@start";
            }
        }
        Path area = Files.createTempDirectory(Path.of("target"), "osgi");
        EclipseStarter.setInitialProperties(Map.of("osgi.bundles", bundles,
                "osgi.parentClassloader", "app", "org.osgi.framework.bootdelegation", "*", "eclipse.ignoreApp", "true",
                "osgi.configuration.area", area.resolve("configuration").toString(),
                "osgi.instance.area", area.resolve("workspace").toString()));
        EclipseStarter.startup(new String[0], null);
    }

    @Test
    void runtimeAppliesDefaultSettings() {
        IEclipsePreferences defaults = DefaultScope.INSTANCE.getNode(QUALIFIER);
        assertTrue(defaults.getBoolean(PREF_REMEMBER_STATE, false));
        assertEquals(3, defaults.getInt(PREF_ADDER_ADDNUM, 0));
        assertFalse(defaults.getBoolean(PREF_ADDER_USEACCOUNTPROXY, true));
        assertEquals(12, defaults.getInt(PREF_REMOVER_REMOVENUM, 0));
        assertTrue(defaults.getBoolean(PREF_REMOVER_OMITFOLLOWINGME, false));
    }
}
