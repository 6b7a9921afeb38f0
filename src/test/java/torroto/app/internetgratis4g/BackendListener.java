/*
 * Runs once as JUnit starts the run, before any test, so requests sent through the proxy find the
 * server listening.
 */
package torroto.app.internetgratis4g;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import backend.Backend;

/** Starts the backend replacement on the port that the test JVM's http proxy setting names. */
public class BackendListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        // If the property is unset, getInteger gives null, and unboxing that to int throws.
        Backend.start(Integer.getInteger("http.proxyPort"));
    }
}
