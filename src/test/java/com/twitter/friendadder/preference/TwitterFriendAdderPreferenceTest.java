/*
 * Boots an embedded OSGi runtime once, holding the compiled plug-in and every host bundle, before
 * the tests run. One test checks the values registered in the default preference scope. The other
 * builds the preference page in a bare shell, drives it by firing Selection events at buttons
 * found by their labels, and reads the saved result back from the configuration scope.
 */
package com.twitter.friendadder.preference;

import static com.twitter.friendadder.preference.TwitterFriendAdderPreferenceInitializer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TwitterFriendAdderPreferenceTest {

    private static final String QUALIFIER = "com.twitter.friendadder";

    @BeforeAll
    static void startRuntime() throws Exception {
        // The reference:file: prefix installs each bundle from its own path, and @start starts it.
        String bundles = "reference:file:" + new File("target/classes").getAbsolutePath() + "/@start";
        for (File jar : new File("target/host/plugins").listFiles()) {
            // EclipseStarter already runs the framework, so the framework jar is not installed
            // again as a bundle.
            if (!jar.getName().startsWith("org.eclipse.osgi-")) {
                bundles += ",reference:file:" + jar.getAbsolutePath() + "@start";
            }
        }
        // Each run gets a new configuration area, so no earlier saved value is present and the
        // checkbox starts at its default.
        Path area = Files.createTempDirectory(Path.of("target"), "osgi");
        // The app parent loader and boot delegation of every package let bundles see the test
        // classpath's classes; ignoreApp makes startup return without launching an application.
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
    }

    @Test
    void pageStoresSettingAndRestoresDefault() throws Exception {
        Shell shell = new Shell();
        TwitterFriendAdderPreferencePage page = new TwitterFriendAdderPreferencePage();
        page.createControl(shell);
        Button box = find(shell, "Adder omit twitter.com spam reporters");
        assertTrue(box.getSelection());
        box.setSelection(false);
        // setSelection sends no event, so Selection is fired by hand for the page to see the
        // change.
        box.notifyListeners(SWT.Selection, new Event());
        // Apply puts the page's values into its store, and save then writes them to the
        // configuration scope read below.
        press(shell, "apply");
        ((IPersistentPreferenceStore) page.getPreferenceStore()).save();
        assertFalse(ConfigurationScope.INSTANCE.getNode(QUALIFIER).getBoolean(PREF_ADDER_OMIT_SPAM_REPORTER, true));
        // Restore defaults only resets the editors; the apply after it stores true again.
        press(shell, "defaults");
        press(shell, "apply");
        assertTrue(page.getPreferenceStore().getBoolean(PREF_ADDER_OMIT_SPAM_REPORTER));
    }

    private static void press(Control control, String key) {
        // The label comes from JFace's localized strings, so matching follows the running locale.
        find(control, JFaceResources.getString(key)).notifyListeners(SWT.Selection, new Event());
    }

    /**
     * Depth-first search for the first button whose text equals the label exactly; it returns null
     * when none matches, which makes callers throw NullPointerException.
     */
    private static Button find(Control control, String text) {
        if (control instanceof Button button && text.equals(button.getText())) {
            return button;
        }
        if (control instanceof Composite composite) {
            for (Control child : composite.getChildren()) {
                Button button = find(child, text);
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
