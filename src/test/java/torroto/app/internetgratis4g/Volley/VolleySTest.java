/*
 * Feeds VolleyS.MsgErrorVoley one instance of each Volley error class and checks the Spanish
 * message it returns. The expected results show that a subclass gets the message of the first
 * check it matches. Anything that matches no check, null included, gets the fallback text.
 */
package torroto.app.internetgratis4g.Volley;

import static org.junit.Assert.assertEquals;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolleySTest {

    @Test
    public void eachErrorTypeGetsItsMessageTheFirstMatchDeciding() {
        VolleyS volley = VolleyS.getInstance(RuntimeEnvironment.getApplication());
        String offline = "No hay acceso a internet, por favor verifique su conexion de internet.";
        assertEquals(offline, volley.MsgErrorVoley(new NetworkError()));
        // NoConnectionError is a NetworkError, so the first check takes it
        assertEquals(offline, volley.MsgErrorVoley(new NoConnectionError()));
        // ServerError is not a NetworkError, so it reaches its own message.
        assertEquals("No se encuentra el servidor, contactese con el area de sistemas.",
                volley.MsgErrorVoley(new ServerError()));
        assertEquals("No se puede conectar a Internet ... Compruebe su conexión.",
                volley.MsgErrorVoley(new AuthFailureError()));
        assertEquals("¡Error de sintáxis! Inténtalo de nuevo después de algún tiempo.",
                volley.MsgErrorVoley(new ParseError()));
        assertEquals("¡El tiempo de conexión expiro! Por favor revise su conexion a internet.",
                volley.MsgErrorVoley(new TimeoutError()));
        // A plain VolleyError matches none of the specific types and falls to the fallback text.
        assertEquals("ERROR volley", volley.MsgErrorVoley(new VolleyError()));
        // A null error gives the same fallback instead of throwing.
        assertEquals("ERROR volley", volley.MsgErrorVoley(null));
    }
}
