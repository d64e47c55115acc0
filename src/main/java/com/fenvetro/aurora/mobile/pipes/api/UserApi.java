/*
 * Groups account-level operations, all built from one PipeFactory. User info is a pipe bound to a
 * fixed DEFAULT request. Menu and configuration are duplexes, which take only a provider, so the
 * caller sends its own typed requests over them. Settings updates, external links, URL parameters
 * and account deletion are actions, each with its own request and response type. Nothing is
 * cached: each method asks the factory again, so keeping the returned object is the caller's job.
 */
package com.fenvetro.aurora.mobile.pipes.api;

import com.fenvetro.aurora.mobile.pipes.Action;
import com.fenvetro.aurora.mobile.pipes.Duplex;
import com.fenvetro.aurora.mobile.pipes.Pipe;
import com.fenvetro.aurora.mobile.pipes.PipeFactory;
import com.fenvetro.mobile.dxplatform.api.integration.config.ConfigurationProvider;
import com.fenvetro.mobile.dxplatform.api.integration.config.ConfigurationRequestTO;
import com.fenvetro.mobile.dxplatform.api.integration.config.ConfigurationResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuProvider;
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO;
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamsProvider;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamsRequestTO;
import com.fenvetro.mobile.dxplatform.api.menu.UrlParamsResponseTO;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsActionProvider;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsRequestTO;
import com.fenvetro.mobile.dxplatform.api.settings.UpdateUserSettingsResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserActionProvider;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.DeleteUserResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.ExternalLinkActionProvider;
import com.fenvetro.mobile.dxplatform.api.user.ExternalLinkRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.ExternalLinkResponseTO;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoProvider;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoRequestTO;
import com.fenvetro.mobile.dxplatform.api.user.UserInfoResponseTO;

public final class UserApi {
    /**
     * Set once in the constructor and used by all seven methods; no other state is held.
     */
    private final PipeFactory pipeFactory;

    public UserApi(PipeFactory pipeFactory) {
        this.pipeFactory = pipeFactory;
    }

    public Pipe<UserInfoResponseTO> info() {
        return pipeFactory.pipe(UserInfoProvider.INSTANCE, UserInfoRequestTO.DEFAULT);
    }

    /**
     * Unlike info(), no request is bound here; the MenuRequestTO values come from the caller
     * through the returned Duplex.
     */
    public Duplex<MenuRequestTO, MenuResponseTO> menu() {
        return pipeFactory.duplex(MenuProvider.INSTANCE);
    }

    /**
     * Same duplex form as menu(), backed by the configuration provider singleton instead.
     */
    public Duplex<ConfigurationRequestTO, ConfigurationResponseTO> config() {
        return pipeFactory.duplex(ConfigurationProvider.INSTANCE);
    }

    public Action<UpdateUserSettingsRequestTO, UpdateUserSettingsResponseTO> updateSettings() {
        return pipeFactory.action(UpdateUserSettingsActionProvider.INSTANCE);
    }

    public Action<ExternalLinkRequestTO, ExternalLinkResponseTO> externalLinks() {
        return pipeFactory.action(ExternalLinkActionProvider.INSTANCE);
    }

    /**
     * Fills in the server-side parameters of a menu or shortcut link.
     */
    public Action<UrlParamsRequestTO, UrlParamsResponseTO> urlParams() {
        return pipeFactory.action(UrlParamsProvider.INSTANCE);
    }

    /**
     * This method takes no request and only obtains the action; the DeleteUserRequestTO is passed
     * to the returned Action.
     */
    public Action<DeleteUserRequestTO, DeleteUserResponseTO> deleteUser() {
        return pipeFactory.action(DeleteUserActionProvider.INSTANCE);
    }
}
