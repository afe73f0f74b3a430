// Part of the stand-in backend (see StubBackend): the endpoints for the account, balance, settings, orders and return visits (MINE-1..27).
package com.elrora.stub;

final class MineApi {
    private MineApi() {}

    static void routes(StubBackend b) {
    }
}
