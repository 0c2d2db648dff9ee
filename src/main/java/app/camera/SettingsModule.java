/*
 * A module of settings and providers. Built from a camera pipe component pipe and a controller
 * setup, it is the camera controller's module: scope its scope, deviceManager its device manager,
 * sessionFactory its session factory, controller the controller, and androidMFactoryOrFlag,
 * androidMHighSpeedFactory, androidNFactoryOrJson, androidPFactory and extensionFactory the
 * session factories of Android M, M high speed, N, P and extensions, all kind 0 ProviderHolders
 * over pipe and this module. Built from a type, it is the settings of a logging event: type the
 * type, androidMFactoryOrFlag and androidNFactoryOrJson the flags (h and json) the event is
 * encoded with.
 */
package app.camera;

import app.providers.MemoizedProvider;

public final class SettingsModule {
    public Object type;
    public Object setup;
    public Object pipe;
    public Object scope;
    public Object deviceManager;
    public Object sessionFactory;
    public Object controller;
    public Object androidMFactoryOrFlag;
    public Object androidMHighSpeedFactory;
    public Object androidNFactoryOrJson;
    public Object androidPFactory;
    public Object extensionFactory;

    public SettingsModule(int type) {
        this.type = type;
    }

    public SettingsModule(CameraPipeComponent pipe, ComponentSetup setup) {
        this.setup = setup;
        this.pipe = pipe;
        this.scope = new MemoizedProvider(new ProviderHolder(1, 0, pipe, this));
        this.deviceManager = new MemoizedProvider(new ProviderHolder(2, 0, pipe, this));
        this.sessionFactory = new MemoizedProvider(new ProviderHolder(3, 0, pipe, this));
        this.controller = new MemoizedProvider(new ProviderHolder(0, 0, pipe, this));
        this.androidMFactoryOrFlag = new ProviderHolder(4, 0, pipe, this);
        this.androidMHighSpeedFactory = new ProviderHolder(6, 0, pipe, this);
        this.androidNFactoryOrJson = new ProviderHolder(5, 0, pipe, this);
        this.androidPFactory = new ProviderHolder(7, 0, pipe, this);
        this.extensionFactory = new ProviderHolder(8, 0, pipe, this);
    }
}
