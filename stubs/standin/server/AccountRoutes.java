/*
 * Stand-in server (see StandInServer): account calls.
 */
package standin.server;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
    }
}
