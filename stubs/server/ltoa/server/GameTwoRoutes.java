package ltoa.server;

/** Game two (the board game): map and rolls. */
class GameTwoRoutes {
    private final StandInServer server;

    GameTwoRoutes(StandInServer server) {
        this.server = server;
    }
}
