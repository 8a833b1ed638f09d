package ltoa.server;

/** Game one (the ring): players, bets and result history. */
class GameOneRoutes {
    private final StandInServer server;

    GameOneRoutes(StandInServer server) {
        this.server = server;
    }
}
