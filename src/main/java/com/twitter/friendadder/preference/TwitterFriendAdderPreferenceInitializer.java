/*
 * Declares the preference key names used by the adder, the remover and the settings page, and
 * registers default values for most of them. The platform calls initializeDefaultPreferences when
 * defaults are needed, and each setDefault only fills the default layer, so a value a user has
 * stored still wins. Global keys are plain names, while adder and remover keys carry an "adder."
 * or "remover." prefix so that the two panels' matching settings stay separate.
 */
package com.twitter.friendadder.preference;

import com.twitter.friendadder.Activator;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

public class TwitterFriendAdderPreferenceInitializer extends AbstractPreferenceInitializer {

    /*
     * Global Preferences
     */
    public static final String PREF_ADDER_OMIT = "adderOmit";

    /**
     * Like PREF_ADDER_OMIT, this key gets no default here; the page binds both to file-path
     * editors, so they hold the path of a file of names rather than the names themselves.
     */
    public static final String PREF_REMOVER_OMIT = "removerOmit";

    public static final String PREF_ADDER_OMIT_SPAM_REPORTER = "adderOmitSpamReporter";

    public static final String PREF_ADDER_OMIT_ADDED = "adderOmitAdded";

    public static final String PREF_OK_TO_APPLY_INTERVAL = "okToApplyInterval";

    public static final String PREF_REMEMBER_STATE = "rememberState";

    /*
     * Adder Preferences
     */
    public static final String PREF_ADDER_USERNAME = "adder.username";

    /**
     * The username key above has no default registered below, so reading it before anything is
     * saved returns the store's own fallback rather than a value chosen here.
     */
    public static final String PREF_ADDER_TYPE = "adder.type";

    public static final String PREF_ADDER_FRIENDS = "adder.friends";

    public static final String PREF_ADDER_THREADS = "adder.threads";

    public static final String PREF_ADDER_ADDNUM = "adder.addNum";

    public static final String PREF_ADDER_INTERVAL = "adder.interval";

    public static final String PREF_ADDER_PROXYHOST = "adder.proxyHost";

    /**
     * The port is stored as a string, like the host, so code that needs a number must parse it and
     * handle an unset value.
     */
    public static final String PREF_ADDER_PROXYPORT = "adder.proxyPort";

    public static final String PREF_ADDER_USEACCOUNTPROXY = "adder.useAccountProxy";

    public static final String PREF_ADDER_OMITREMOVED = "adder.omitRemoved";

    /*
     * Remover Preferences
     */
    public static final String PREF_REMOVER_USERNAME = "remover.username";

    public static final String PREF_REMOVER_TYPE = "remover.type";

    public static final String PREF_REMOVER_FRIENDS = "remover.friends";

    public static final String PREF_REMOVER_THREADS = "remover.threads";

    public static final String PREF_REMOVER_REMOVENUM = "remover.removeNum";

    public static final String PREF_REMOVER_INTERVAL = "remover.interval";

    public static final String PREF_REMOVER_PROXYHOST = "remover.proxyHost";

    public static final String PREF_REMOVER_PROXYPORT = "remover.proxyPort";

    public static final String PREF_REMOVER_USEACCOUNTPROXY = "remover.useAccountProxy";

    public static final String PREF_REMOVER_OMITFOLLOWINGME = "remover.omitFollowingMe";

    @Override
    public void initializeDefaultPreferences() {

        // Defaults are registered on the object from Activator.getDefault(). The page reads
        // through its own configuration-scope store, so it sees these defaults only when both use
        // the same qualifier.
        Preferences prefs = Activator.getDefault().getPluginPreferences();

        /*
         * Global Preferences
         */
        prefs.setDefault(PREF_ADDER_OMIT_SPAM_REPORTER, true);
        prefs.setDefault(PREF_ADDER_OMIT_ADDED, true);
        prefs.setDefault(PREF_OK_TO_APPLY_INTERVAL, true);
        prefs.setDefault(PREF_REMEMBER_STATE, true);

        /*
         * Default Adder Preferences
         */
        prefs.setDefault(PREF_ADDER_TYPE, 0);
        prefs.setDefault(PREF_ADDER_THREADS, 0);
        // The adder and remover get different counts and intervals, 3 and 4 here against 12 and 1
        // for the remover; what the numbers measure is decided by the code that reads them.
        prefs.setDefault(PREF_ADDER_ADDNUM, 3);
        prefs.setDefault(PREF_ADDER_INTERVAL, 4);
        prefs.setDefault(PREF_ADDER_FRIENDS, "");
        prefs.setDefault(PREF_ADDER_PROXYHOST, "");
        prefs.setDefault(PREF_ADDER_PROXYPORT, "");
        prefs.setDefault(PREF_ADDER_USEACCOUNTPROXY, false);
        prefs.setDefault(PREF_ADDER_OMITREMOVED, true);

        /*
         * Default Remover Preferences
         */
        prefs.setDefault(PREF_REMOVER_TYPE, 0);
        prefs.setDefault(PREF_REMOVER_THREADS, 0);
        // Type and thread settings default to 0 for both panels, so both start on the same choice
        // until a user changes it.
        prefs.setDefault(PREF_REMOVER_REMOVENUM, 12);
        prefs.setDefault(PREF_REMOVER_INTERVAL, 1);
        prefs.setDefault(PREF_REMOVER_PROXYHOST, "");
        prefs.setDefault(PREF_REMOVER_PROXYPORT, "");
        prefs.setDefault(PREF_REMOVER_USEACCOUNTPROXY, false);
        prefs.setDefault(PREF_REMOVER_OMITFOLLOWINGME, true);
    }
}
