package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;
import eu.jaldato.osserver.service.AuthService;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Singleton;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * Registration and login of OS agents.
 */
@Tag(name = "AuthController")
@Path("auth")
@Singleton
@RequiredArgsConstructor
public class AuthController {

    private final AuthService service;

    @POST
    @Path("login")
    @PermitAll
    @Produces(MediaType.APPLICATION_JSON)
    public LoginResponse login(@Valid LoginRequest req) {
        return service.login(req);
    }

    @POST
    @Path("register")
    @PermitAll
    @Produces(MediaType.APPLICATION_JSON)
    public RegisterResponse register(@Valid RegisterRequest req) {
        return service.register(req);
    }

    @POST
    @Path("re-register")
    @PermitAll
    @Produces(MediaType.APPLICATION_JSON)
    public ReRegisterResponse reRegister(@Valid ReRegisterRequest req) {
        return service.reRegister(req);
    }
}
