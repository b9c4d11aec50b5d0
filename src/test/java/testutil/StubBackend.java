package testutil;

import org.junit.rules.ExternalResource;

import net.renladex.ServerSetting;
import stub.server.StubServer;

/** Starts the stand-in backend in-process for one test and points the app's one server setting at it. */
public final class StubBackend extends ExternalResource {
    public final StubServer server = new StubServer();

    @Override
    protected void before() throws Throwable {
        server.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }
}
