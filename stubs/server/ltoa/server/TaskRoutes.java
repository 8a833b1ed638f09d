package ltoa.server;

/** Tasks: list, detail, create, join, show/hide works and special awards. */
class TaskRoutes {
    private final StandInServer server;

    TaskRoutes(StandInServer server) {
        this.server = server;
    }
}
