package errors;

import app.auth3.AuthRepository;

import profilemapping.ErrorParser;

import ui.ListBuilder;

/** The contractor data source's error mapping parts, as the DI graph hands them on. */
public final class ErrorMapper {
    public final AuthRepository authRepository;
    public final ErrorParser parser;
    public final ListBuilder listBuilder;

    public ErrorMapper(AuthRepository authRepository, ErrorParser parser, ListBuilder listBuilder) {
        this.authRepository = authRepository;
        this.parser = parser;
        this.listBuilder = listBuilder;
    }
}
