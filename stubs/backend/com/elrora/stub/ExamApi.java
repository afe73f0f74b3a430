// Part of the stand-in backend (see StubBackend): the endpoints for examination packages, group buy, corporate checks and patients (EM-1..9).
package com.elrora.stub;

final class ExamApi {
    private ExamApi() {}

    static void routes(StubBackend b) {
    }
}
