package ltoa.server;

/** Bank and wallet: bank info, transfers, recharge and withdraw. */
class BankRoutes {
    private final StandInServer server;

    BankRoutes(StandInServer server) {
        this.server = server;
    }
}
