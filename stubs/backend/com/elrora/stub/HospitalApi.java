// Part of the stand-in backend (see StubBackend): the endpoints for hospitals and doctors (HOSP-1..6).
package com.elrora.stub;

final class HospitalApi {
    private HospitalApi() {}

    static void routes(StubBackend b) {
    }
}
