package com.welrivia.crm.mvp.view;

import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

/**
 * Account header builder that knows the main (logged-in) user's profile. While a child profile is
 * the current one, the header's second line names the main user, so it stays visible on whose
 * behalf the child profile is used.
 */
public class MainAccountHeaderBuilder extends AccountHeaderBuilder {

    /**
     * May be null: then the header shows the current profile exactly as the library does.
     */
    private IProfile mainProfile;

    /**
     * Returns this so the call chains like the library's other builder setters.
     */
    public MainAccountHeaderBuilder setMainProfile(IProfile mainProfile) {
        this.mainProfile = mainProfile;
        return this;
    }

    @Override
    protected void buildProfiles() {
        super.buildProfiles();
        // The views exist only after build(); the library calls this again on every profile change.
        if (mainProfile != null && mCurrentProfile != null && mCurrentProfileEmail != null
                && mCurrentProfile.getIdentifier() != mainProfile.getIdentifier()) {
            // Overwrites the second line that super.buildProfiles has just filled; done before
            // super, it would be undone.
            StringHolder.applyTo(mainProfile.getName(), mCurrentProfileEmail);
        }
    }
}
