package ltoa.server;

/** Home tab and quizzes: main frame, sign-in, quiz detail, bets and history. */
class QuizRoutes {
    private final StandInServer server;

    QuizRoutes(StandInServer server) {
        this.server = server;
    }
}
