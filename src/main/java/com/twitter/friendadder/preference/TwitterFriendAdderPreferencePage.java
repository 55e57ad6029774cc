/*
 * Builds the workbench preference page on which users edit the six global settings, using the key
 * names from TwitterFriendAdderPreferenceInitializer. createFieldEditors binds each editor to a
 * ScopedPreferenceStore over the configuration scope for the qualifier "com.twitter.friendadder".
 * FieldEditorPreferencePage loads every editor from that store and writes the values back when the
 * user applies or presses OK. Adder and remover settings are not edited here.
 */
package com.twitter.friendadder.preference;

import org.eclipse.core.runtime.preferences.ConfigurationScope;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class TwitterFriendAdderPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
    
    public static final String ID = "com.twitter.friendadder.preference.TwitterFriendAdderPreferencePage";

    /**
     * The configuration scope keeps saved values for the whole installation rather than a single
     * workspace.
     */
    private ScopedPreferenceStore preferenceStore =
            new ScopedPreferenceStore(new ConfigurationScope(), "com.twitter.friendadder");

    public TwitterFriendAdderPreferencePage() {
        // FLAT places the editors one after another without grouping. Setting the store in the
        // constructor ensures it exists before createFieldEditors runs and the editors load from
        // it.
        super(FLAT);
        setPreferenceStore(preferenceStore);
    }

    @Override
    public void init(IWorkbench workbench) {
    }

    @Override
    protected void createFieldEditors() {
        // Passing true makes the editor accept only absolute paths; the chosen file is expected to
        // list one name per line.
        addField(new FileFieldEditor(TwitterFriendAdderPreferenceInitializer.PREF_ADDER_OMIT, "Adder omit friends (One per Line)", true, getFieldEditorParent()));
        addField(new FileFieldEditor(TwitterFriendAdderPreferenceInitializer.PREF_REMOVER_OMIT, "Remover omit friends (One per Line)", true, getFieldEditorParent()));
        addField(new BooleanFieldEditor(TwitterFriendAdderPreferenceInitializer.PREF_ADDER_OMIT_SPAM_REPORTER, "Adder omit twitter.com spam reporters", getFieldEditorParent()));
        addField(new BooleanFieldEditor(TwitterFriendAdderPreferenceInitializer.PREF_ADDER_OMIT_ADDED, "Adder omit friends who were added in any one of your accounts", getFieldEditorParent()));
        addField(new BooleanFieldEditor(TwitterFriendAdderPreferenceInitializer.PREF_OK_TO_APPLY_INTERVAL, "Only apply interval when successfully added or removed a friend", getFieldEditorParent()));
        addField(new BooleanFieldEditor(TwitterFriendAdderPreferenceInitializer.PREF_REMEMBER_STATE, "Remember adding state when using all accounts one by one in the adder", getFieldEditorParent()));
    }
    

}
