package app.servers;

import app.repository.ServerRepository;

import n.p.a0;

/**
 * Exposes the shared ServerRepository instance through a single final field.
 */
public final class ServersViewModel extends a0 {
    public final ServerRepository repository = ServerRepository.INSTANCE;
}
