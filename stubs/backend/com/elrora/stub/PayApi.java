// Part of the stand-in backend (see StubBackend): the endpoints for paying orders (PAY-1).
package com.elrora.stub;

final class PayApi {
    private PayApi() {}

    static void routes(StubBackend b) {
    }
}
