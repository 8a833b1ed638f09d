package ltoa.server;

/** Password red packets: grab, create and detail. */
class PasswordRoutes {
    private final StandInServer server;

    PasswordRoutes(StandInServer server) {
        this.server = server;
    }
}
