package c.f.h.o;

/**
 * Stand-in for the ad SDK's setup config, made by its builder a_2.
 */
public class c_2 {

    public String mediaId;
    public boolean debug;
    public Controller controller;

    public static class a_2 {

        private final c_2 config = new c_2();

        public a_2 d(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public a_2 c(boolean debug) {
            config.debug = debug;
            return this;
        }

        public a_2 b(Controller controller) {
            config.controller = controller;
            return this;
        }

        public c_2 a() {
            return config;
        }
    }
}
