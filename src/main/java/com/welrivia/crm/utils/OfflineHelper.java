/*
 * Stores ticket data offline as JSON files through FileHelper and reads it back with Gson. Each
 * nested class owns one fixed file path and offers save, load and clear on it. A save writes the
 * whole object or list, so a load returns what the last save wrote. The two loaders differ on read
 * failure: LastTickets gives null, while EventTickets gives an empty list.
 */
package com.welrivia.crm.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OfflineHelper {

    public static class LastTickets {
        public static final String fileName = "/offline/lasttickets.json";

        public static void save(LastTicketResponse ticket) {
            // The TypeToken gives Gson the full type; for this plain class it is equivalent to
            // passing the class.
            String json = new Gson().toJson(ticket, new TypeToken<LastTicketResponse>() {
            }.getType());

            FileHelper.writeFileAsString(fileName, json);
        }

        public static LastTicketResponse load() {
            String text;
            try {
                text = FileHelper.readFileAsString(fileName);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return new Gson().fromJson(text, new TypeToken<LastTicketResponse>() {
            }.getType());
        }

        public static void clear() {
            FileHelper.removeFile(fileName);
        }
    }

    public static class EventTickets {
        public static final String fileName = "/offline/eventtickets.json";

        public static void save(List<TicketDetailsResponse> tickets) {
            // The anonymous TypeToken subclass keeps the List element type, which erasure would
            // otherwise lose, so Gson can build TicketDetailsResponse objects on load.
            String json = new Gson().toJson(tickets, new TypeToken<List<TicketDetailsResponse>>() {
            }.getType());

            FileHelper.writeFileAsString(fileName, json);
        }

        public static List<TicketDetailsResponse> load() {
            String text;
            try {
                text = FileHelper.readFileAsString(fileName);
            } catch (IOException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
            return new Gson().fromJson(text, new TypeToken<List<TicketDetailsResponse>>() {
            }.getType());
        }

        public static void clear() {
            FileHelper.removeFile(fileName);
        }
    }
}
