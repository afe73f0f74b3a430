// Part of the stand-in backend (see StubBackend): the endpoints for the home dashboard, articles, areas, patients and orders for a patient (HOME-1..13).
package com.elrora.stub;

final class HomeApi {
    private HomeApi() {}

    static void routes(StubBackend b) {
    }
}
