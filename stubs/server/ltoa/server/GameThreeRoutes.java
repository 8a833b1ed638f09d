package ltoa.server;

/** Game three (find the 8): rounds and winners. */
class GameThreeRoutes {
    private final StandInServer server;

    GameThreeRoutes(StandInServer server) {
        this.server = server;
    }
}
