/*
 * Builds an ordering of servers in which every third entry, starting from the first, is a paid
 * server while paid ones last. The rest are free, and either kind fills the gaps once the other is
 * used up.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import app.skin.model.Server;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ServerInterleaver extends Lambda<List<Server>> implements Function1<List<? extends Server>, List<Server>> {
    public static final ServerInterleaver INSTANCE = new ServerInterleaver();

    public ServerInterleaver() {
        super(1);
    }

    @Override
    public List<Server> invoke(List<? extends Server> servers) {
        // Servers are split into free and paid lists, each keeping the relative order the servers
        // had in the input.
        List<Server> freeServers = new ArrayList<>();
        for (Server it : servers) {
            if (it.free) {
                freeServers.add(it);
            }
        }

        List paidServers = new ArrayList();
        for (Server it2 : servers) {
            if (!it2.free) {
                paidServers.add(it2);
            }
        }

        // Every third slot takes from paidServers, the rest from freeServers; a used-up list is filled in by the other
        List<Server> interleaved = new ArrayList<>();
        int limit = servers.size();
        int i = 0;
        int freeIndex = 0;
        int paidIndex = 0;
        while (i < limit) {
            Server server;
            // For example, one paid P1 and three free F1, F2, F3 give P1 F1 F2 F3: slot 3 wants
            // paid, finds the paid list spent and takes F3.
            if (i % 3 == 0) {
                int index = paidIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(paidServers)) {
                    index = freeIndex++;
                    server = freeServers.get(index);
                } else {
                    server = (Server) paidServers.get(index);
                }
            } else {
                int index = freeIndex++;
                if (index < 0 || index > CollectionsKt.getLastIndex(freeServers)) {
                    index = paidIndex++;
                    server = (Server) paidServers.get(index);
                } else {
                    server = freeServers.get(index);
                }
            }
            interleaved.add(server);
            i++;
        }

        // The returned list is a new ArrayList; the input list is not changed.
        return interleaved;
    }
}
