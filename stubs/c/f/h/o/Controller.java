package c.f.h.o;

/**
 * Stand-in for the ad SDK's privacy controller base class: the app extends it to say what the SDK
 * may use; the stand-in asks nothing of it.
 */
public class Controller {
}
