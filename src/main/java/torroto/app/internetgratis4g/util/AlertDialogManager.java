package torroto.app.internetgratis4g.util;

/**
 * Built by the details screen, which shows its messages as toasts.
 */
public class AlertDialogManager {
}
