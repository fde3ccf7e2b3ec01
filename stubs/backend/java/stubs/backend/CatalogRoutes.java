// Stand-in for the app's REST backend (and S3), for local runs and tests: the routes of the
// connection services other than Activity and Section.
package stubs.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.list;
import static stubs.backend.BackendServer.notFound;
import static stubs.backend.Routes.OPEN;
import static stubs.backend.Routes.TOK;
import static stubs.backend.Routes.views;
import static stubs.backend.Store.arr;
import static stubs.backend.Store.num;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

/** ActivityModule, Album, Championship, Complex, Customer, Filter, General, Map, News and Video services. */
final class CatalogRoutes {
    private final BackendServer s;
    private final Store db;
    private final Routes h;
    private static final String P = "/rest/championships/{championship_id}/stages/{stage_id}";
    private static final String A = "/rest/{world_name}/{world_id}/albums/{entity_type}";

    CatalogRoutes(Routes h) {
        this.s = h.s;
        this.db = h.db;
        this.h = h;
    }

    void all() {
        // ---- ActivityModuleConnectionServices (1), NewsConnectionServices (1), VideoConnectionServices (1)
        s.route("GET", "/rest/activities/modules", OPEN, "getActivityModules", r -> list(r, db.filter(db.all("modules"), r.query)));
        s.route("GET", "/rest/news", OPEN, "getNews", r -> {
            List<JsonObject> rows = db.where("news", n -> Store.truthy(n, "published"));
            rows.sort((a, b) -> Store.cmp(str(b, "published_date"), str(a, "published_date")));
            return list(r, db.filter(rows, r.query));
        });
        // The app sends ready-made segments ("/Activity", "/12" or ""), so one route per shape.
        for (String path : new String[]{"/rest/videos", "/rest/videos/{entity_type}", "/rest/videos/{entity_type}/{entity_id}"}) {
            s.route("GET", path, OPEN, "getVideos", r -> list(r, db.filter(db.where("videos", v -> (r.p("entity_type") == null
                    || r.p("entity_type").equals(str(v, "entity_type"))) && (r.p("entity_id") == null || r.p("entity_id").equals(str(v, "entity_id")))), r.query)));
        }

        // ---- AlbumConnectionServices (5); photos are the "photos" rows with album_id
        s.route("GET", A + "/{album_id}/photos", OPEN, "getPhotosAlbum", r -> {
            JsonObject album = db.byId("albums", r.p("album_id"));
            return album == null || !r.p("entity_type").equals(str(album, "entity_type")) ? notFound("Álbum")
                    : list(r, db.filter(db.where("photos", "album_id", r.p("album_id")), r.query));
        });
        s.route("POST", A + "/{entity_id}/{album_id}/photos", TOK, "setPhoto", r -> {
            // Body {"file": "<uploaded S3 key>"}
            JsonObject album = db.byId("albums", r.p("album_id"));
            if (album == null || !r.p("entity_id").equals(str(album, "entity_id"))) return notFound("Álbum");
            if (r.b("file") == null || r.b("file").isEmpty()) return fail(Routes.simpleError("file", "Falta el archivo"));
            db.insert("photos", obj("album_id", str(album, "id"), "file", r.b("file"), "title", r.b("title")));
            return Routes.simple(r, "photo", "Foto agregada");
        });
        s.route("GET", A + "/{entity_id}", OPEN, "getAlbums", r -> list(r, db.filter(views(albums(r), this::album), r.query)));
        s.route("GET", A, OPEN, "getAlbums", r -> list(r, db.filter(views(albums(r), this::album), r.query)));
        s.route("POST", A + "/{entity_id}", OPEN, "setAlbums", r -> {
            if (r.b("name") == null || r.b("name").isBlank()) return fail(Routes.simpleError("name", "El nombre es obligatorio"));
            db.insert("albums", obj("customer_id", r.customer, "entity_type", r.p("entity_type"), "entity_id", r.p("entity_id"),
                    "name", r.b("name").trim(), "world", r.p("world_name")));
            return Routes.simple(r, "album", "Álbum creado");
        });

        // ---- ChampionshipConnectionServices (16). Stages nest by father_id (championship > event > phase > group);
        // delegations are "collectives" rows with championship_id; games hold their two collectives (teams).
        s.route("GET", "/rest/championships", OPEN, "getChampionships", r -> list(r, db.filter(views(db.all("championships"), c ->
                Store.with(h.withCustomer(c), obj("stages", views(db.where("stages", x -> str(c, "id").equals(str(x, "championship_id"))
                        && (str(x, "father_id") == null || str(x, "father_id").isEmpty())), this::stage)))), r.query)));
        s.route("GET", P + "/sports", OPEN, "getChampionshipSports", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject e : descendants(r.p("stage_id"))) if (str(e, "sport_id") != null) ids.add(str(e, "sport_id"));
            return list(r, byIds("sports", ids));
        });
        s.route("GET", P + "/delegations/{collective_id}/sports", OPEN, "getChampionshipDelegationSportTeams", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject t : db.where("teams", "collective_id", r.p("collective_id"))) ids.add(str(t, "sport_id"));
            return list(r, db.filter(byIds("sports", ids), r.query));
        });
        // No collective (the event detail's teams): the teams that play in the stage.
        s.route("GET", P + "/delegations/{collective_id}/teams", OPEN, "getChampionshipDelegationTeams", r -> list(r, db.filter(views(r.p("collective_id").isEmpty()
                ? stageTeams(r.p("stage_id")) : db.where("teams", "collective_id", r.p("collective_id")), this::team), r.query)));
        s.route("GET", P + "/delegations", OPEN, "getChampionshipDelegations", r -> list(r, db.filter(views(db.where("collectives", "championship_id",
                r.p("championship_id")), c -> Store.with(c.deepCopy(), obj("sport", db.byId("sports", str(c, "sport_id")), "teams",
                db.where("teams", "collective_id", str(c, "id"))))), r.query)));
        s.route("GET", P + "/events", OPEN, "getChampionshipEvents", r -> list(r, db.filter(views(db.where("stages", "father_id", r.p("stage_id")), this::stage), r.query)));
        s.route("GET", P + "/athletes", OPEN, "getChampionshipDelegationAthletes", r -> {
            List<JsonObject> rows = views(db.where("players", p -> r.p("championship_id").equals(str(db.byId("collectives", str(p, "collective_id")), "championship_id"))), this::player);
            if (r.q("name") != null && !r.q("name").isEmpty()) rows.removeIf(p -> !Store.test(p, "user.name|user.f_lastname|user.m_lastname", "like", r.q("name")));
            return list(r, db.filter(rows, r.query));
        });
        s.route("GET", P + "/games/{game_id}/statistics", OPEN, "getChampionshipEventTeamFixtureStatistics", r -> {
            JsonObject g = game(r);
            return g == null ? notFound("Partido") : list(r, Store.objects(arr(g, "statistics")));
        });
        s.route("GET", P + "/games/{game_id}/teams", OPEN, "getChampionshipEventTeamFixtureTeams", r -> {
            JsonObject g = game(r);
            return g == null ? notFound("Partido") : gameView(g);
        });
        s.route("GET", P + "/games/{game_id}", OPEN, "getChampionshipEventIndividualFixture", r -> {
            JsonObject g = game(r);
            return g == null ? notFound("Partido") : obj("headers", arr(g, "headers"), "stats", gameView(g).get("stats"));
        });
        s.route("GET", P + "/games", OPEN, "getIndividualGame", r -> {
            List<String> days = List.of(String.valueOf(r.q("days")).split(","));
            return list(r, views(db.where("games", g -> stageIds(r.p("stage_id")).contains(str(g, "championship_stage_id"))
                    && (r.q("days") == null || r.q("days").isEmpty() || days.contains(str(g, "championship_day_id")))), this::gameView));
        });
        s.route("GET", P + "/positions", OPEN, "getChampionshipEventPositions", this::positions);
        s.route("GET", P + "/schedule/days", OPEN, "getChampionshipEventScheduleDays", r -> list(r, days(r.p("stage_id"))));
        s.route("GET", P + "/schedule/journeys", OPEN, "getChampionshipEventScheduleJourneys", r -> list(r, days(r.p("stage_id"))));
        s.route("GET", P + "/schedule", OPEN, "getChampionshipEventSchedule", r -> {
            // Games of the stage and its sub-stages, on the journey of order day_order, one group per stage.
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject g : db.where("games", g -> stageIds(r.p("stage_id")).contains(str(g, "championship_stage_id")))) {
                if (r.q("day_order") != null && !r.q("day_order").equals(str(db.byId("days", str(g, "championship_day_id")), "order"))) continue;
                JsonObject st = db.byId("stages", str(g, "championship_stage_id"));
                groups.computeIfAbsent(str(st, "id"), k -> obj("name", str(st, "name"), "games", List.of(), "sport", db.byId("sports", str(st, "sport_id"))))
                        .getAsJsonArray("games").add(gameView(g));
            }
            return list(r, new ArrayList<>(groups.values()));
        });
        s.route("GET", "/rest/championships/{championship_id}/delegations/{delegation_id}/athletes/{athlete_id}", OPEN, "getChampionshipAthleteDetail", r -> {
            // athlete_id: a players row id, or the athlete's user id.
            JsonObject p = db.byId("players", r.p("athlete_id"));
            if (p == null) p = db.first("players", "user_id", r.p("athlete_id"));
            if (p == null || !r.p("delegation_id").equals(str(p, "collective_id"))) return notFound("Deportista");
            String uid = str(p, "user_id");
            return obj("code", "200", "user", List.of(player(p)), "results", db.where("results", "user_id", uid), "history", views(db.where("players", "user_id", uid),
                    x -> Store.with(x.deepCopy(), obj("history_name", str(db.byId("teams", str(x, "team_id")), "name")))));
        });

        // ---- ComplexConnectionServices (10). A facility row has tag_id, open/close ("08:00") and
        // prices {minutes: {label: price}}; reservations are the "time_assignations" rows.
        s.route("GET", "/rest/complexes/tags", OPEN, "getComplexTags", r -> db.settings.get("complex_tags"));
        s.route("GET", "/rest/complexes/users/check", OPEN, "getComplexUserCheck", r -> {
            JsonObject user = db.first("users", "rut", r.q("rut"));
            String bd = r.q("birthdate"), msg = user != null && bd != null && !bd.isEmpty() && str(user, "birthdate") != null
                    && !Routes.sameDate(bd, str(user, "birthdate")) ? "La fecha de nacimiento no coincide con la registrada" : null;
            return obj("valid", msg == null ? "1" : "0", "user", h.publicUser(user), "message", msg, "questions", db.where("questions", "world", "complexes"));
        });
        s.route("POST", "/rest/complexes/users", OPEN, "setComplexUser", r -> {
            if (r.b("rut") == null || r.b("rut").isEmpty()) return fail(Routes.errors("rut", "El documento de identidad es obligatorio"));
            if (db.first("users", "rut", r.b("rut")) != null) return fail(Routes.errors("rut", "Ya existe un usuario con ese documento"));
            JsonObject user = db.insert("users", obj("customer_id", r.customer));
            h.saveUser(user, r.body);
            return h.publicUser(user);
        });
        s.route("PUT", "/rest/complexes/users/{user_id}", OPEN, "setComplexUserEdit", r -> {
            JsonObject user = db.byId("users", r.p("user_id"));
            if (user == null) return notFound("Usuario");
            h.saveUser(user, r.body);
            return h.publicUser(user);
        });
        s.route("POST", "/rest/complexes/time_assignations", OPEN, "setComplexTimeAssignations", this::reserve);
        s.route("GET", "/rest/complexes", OPEN, "getComplex", r -> list(r, views(db.filter(db.where("complexes", c ->
                !facilities(str(c, "id"), r.q("tag_id")).isEmpty()), r.query), c -> {
            // offers: the first three free start times (one time slot long) from start_time on.
            JsonObject offers = new JsonObject();
            slots(c, r.q("tag_id"), r.q("date"), r.q("start_time"), r.q("end_time"), String.valueOf(slotSize(c))).entrySet().stream().limit(3)
                    .forEach(e -> offers.add(e.getKey(), e.getValue().getAsJsonObject().get("end_time")));
            return Store.with(c.deepCopy(), obj("offers", offers));
        })));
        s.route("GET", "/rest/complexes/{complex_id}/time_ranges", OPEN, "getComplexTimeRanges", r -> {
            Map<Integer, String> ranges = new TreeMap<>();
            for (JsonObject f : facilities(r.p("complex_id"), r.q("tag_id"))) for (String k : prices(f).keySet()) ranges.put((int) num(k), k + " minutos");
            JsonObject out = new JsonObject();
            ranges.forEach((k, v) -> out.addProperty(String.valueOf(k), v));
            return out;
        });
        s.route("GET", "/rest/complexes/{complex_id}/time_tags", OPEN, "getComplexTimeTags", r -> {
            JsonObject c = db.byId("complexes", r.p("complex_id"));
            return c == null ? notFound("Recinto") : slots(c, r.q("tag_id"), r.q("date"), r.q("start_time"), r.q("end_time"), r.q("time_range"));
        });
        s.route("GET", "/rest/complexes/{complex_id}/facilities/{facility_id}/prices", OPEN, "getComplexFacilityPrices", r -> {
            JsonObject f = db.byId("facilities", r.p("facility_id"));
            if (f == null || !r.p("complex_id").equals(str(f, "complex_id"))) return notFound("Instalación");
            return prices(f).has(String.valueOf(r.q("range"))) ? prices(f).get(r.q("range")) : new JsonObject();
        });
        s.route("GET", "/rest/complexes/{complex_id}/facilities", OPEN, "getComplexFacilities", r -> {
            // The facilities free for the slot (date, start_time, range) and their prices for that range.
            List<JsonObject> free = new ArrayList<>();
            JsonObject prices = new JsonObject();
            String[] w = window(r.q("date"), r.q("start_time"), r.q("range"));
            for (JsonObject f : facilities(r.p("complex_id"), r.q("tag_id"))) {
                if (w == null || !prices(f).has(String.valueOf(r.q("range"))) || !isFree(str(f, "id"), w[0], w[1])) continue;
                free.add(f);
                prices.add(str(f, "id"), prices(f).get(r.q("range")));
            }
            return obj("facilities", free, "prices", prices);
        });

        // ---- CustomerConnectionServices (2), FilterConnectionServices (1), MapConnectionServices (1)
        s.route("GET", "/rest/customers", OPEN, "getCustomers", r -> list(r, db.filter(db.where("customers", c -> Store.truthy(c, "app_visible")), r.query)));
        s.route("GET", "/rest/users/customers", OPEN, "getUserCustomers", r -> {
            // The customers where a user with this username (or rut) exists.
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject u : db.where("users", u -> r.q("username") != null && (r.q("username").equalsIgnoreCase(str(u, "username"))
                    || r.q("username").equalsIgnoreCase(str(u, "rut"))))) ids.add(str(u, "customer_id"));
            return list(r, byIds("customers", ids));
        });
        s.route("GET", "/rest/filters/{location}/{platform}", OPEN, "getGeneralFilters", r -> {
            List<JsonObject> rows = db.where("filter_placements", p -> r.p("location").equals(str(p, "location"))
                    && (str(p, "platform") == null || r.p("platform").equalsIgnoreCase(str(p, "platform"))));
            rows.sort((a, b) -> Store.cmp(str(a, "position"), str(b, "position")));
            return list(r, views(rows, p -> obj("placement", p, "filter", db.byId("filters", str(p, "filter_id")))));
        });
        s.route("GET", "/rest/maps/{location}", OPEN, "getMapItems", r -> {
            // The location's items within distance km of (latitude, longitude), nearest first.
            double lat = num(r.q("latitude")), lng = num(r.q("longitude")), max = r.q("distance") == null ? Double.MAX_VALUE : num(r.q("distance"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.where("map_items", "location", r.p("location"))) {
                double d = km(lat, lng, num(str(m, "latitude")), num(str(m, "longitude")));
                if (d <= max) rows.add(Store.with(m.deepCopy(), obj("distance", String.format(Locale.US, "%.2f", d))));
            }
            rows.sort((a, b) -> Store.cmp(str(a, "distance"), str(b, "distance")));
            return list(r, rows);
        });

        // ---- GeneralConnectionServices (9)
        s.route("POST", "/rest/mobile/devices", OPEN, "setRegisterDevice", r -> {
            // Stores the device; answers the configuration ("mobile_configuration" rows; no mobile_app_id: global)
            // and whether app_version is below settings.app_versions minimum (forced) or latest (recommended).
            JsonObject device = db.first("devices", "device_id", r.b("device_id"));
            Store.merge(device == null ? db.insert("devices", new JsonObject()) : device, r.body);
            JsonObject v = db.settings.has("app_versions") ? db.settings.getAsJsonObject("app_versions") : new JsonObject();
            return obj("update", older(r.b("app_version"), str(v, "minimum")) ? "forced_update" : older(r.b("app_version"), str(v, "latest")) ? "recommended_update" : "none",
                    "configuration", db.where("mobile_configuration", c -> str(c, "mobile_app_id") != null),
                    "global_configuration", db.where("mobile_configuration", c -> str(c, "mobile_app_id") == null));
        });
        s.route("POST", "/rest/login", OPEN, "getUserLogin", r -> {
            // username (or rut) and password; of several such users, the one of the customer_id header first.
            String name = String.valueOf(r.b("username")).trim();
            JsonObject user = db.where("users", u -> (name.equalsIgnoreCase(str(u, "username")) || name.equalsIgnoreCase(str(u, "rut")))
                    && r.b("password") != null && r.b("password").equals(str(u, "password"))).stream()
                    .min((a, b) -> Boolean.compare(!String.valueOf(r.customer).equals(str(a, "customer_id")), !String.valueOf(r.customer).equals(str(b, "customer_id")))).orElse(null);
            if (user == null) return fail(obj("code", "401", "message", "Usuario o contraseña incorrectos"));
            if (str(user, "api_token") == null) user.addProperty("api_token", UUID.randomUUID().toString().replace("-", ""));
            user.addProperty("last_login", Store.now());
            return Store.with(h.publicUser(user), obj("api_token", str(user, "api_token")));
        });
        s.route("POST", "/rest/password/recover", OPEN, "getRecoverPassword", r -> {
            JsonObject user = db.where("users", u -> r.b("rut") != null && (r.b("rut").equalsIgnoreCase(str(u, "rut"))
                    || r.b("rut").equalsIgnoreCase(str(u, "username")))).stream().findFirst().orElse(null);
            if (user == null) return fail(obj("code", "404", "user_id", null, "message", "No existe un usuario con ese RUT"));
            String mail = str(user, "email") == null ? "su correo" : str(user, "email").replaceAll("(?<=.).(?=[^@]*@)", "*");
            return obj("code", "200", "user_id", str(user, "id"), "message", "Enviamos las instrucciones para recuperar la contraseña a " + mail);
        });
        s.route("GET", "/rest/terms_of_service", OPEN, "getTermOfServices", r -> db.settings.get("terms_of_service"));
        s.route("PUT", "/rest/terms_of_service", TOK, "setTermOfServices", r -> {
            Store.merge(r.user, obj("terms_of_service", "1"));
            return "Términos de servicio aceptados";
        });
        s.route("GET", "/rest/users/registration_configuration", OPEN, "getRegistrationConfiguration", r -> db.settings.get("registration_configuration"));
        s.route("POST", "/rest/users/search/rut", TOK, "getParticipantByRut", r -> {
            JsonObject user = db.first("users", "rut", r.b("rut"));
            return user != null ? h.publicUser(user) : fail(obj("code", "404", "message", "No se encontró un usuario con ese RUT"));
        });
        s.route("POST", "/rest/users/search/name", TOK, "getParticipantByName", r -> list(r, views(db.where("users", u ->
                r.b("search") != null && Store.test(u, "name|f_lastname|m_lastname|rut", "like", r.b("search"))), h::publicUser)));
        s.route("PUT", "/rest/users/{user_id}", TOK, "setProfileUserEdit", r -> {
            JsonObject user = db.byId("users", r.p("user_id"));
            if (user == null) return notFound("Usuario");
            if (user != r.user && !Store.truthy(r.user, "supervisor")) return fail(Routes.errors("user_id", "No puede editar a otro usuario"));
            h.saveUser(user, r.body);
            return h.publicUser(user);
        });
    }

    // ---- albums

    List<JsonObject> albums(BackendServer.Req r) {
        return db.where("albums", a -> r.p("entity_type").equals(str(a, "entity_type")) && (r.p("entity_id") == null
                || r.p("entity_id").equals(str(a, "entity_id"))) && (str(a, "world") == null || r.p("world_name").equals(str(a, "world"))));
    }

    JsonObject album(JsonObject a) {
        List<String> files = db.where("photos", "album_id", str(a, "id")).stream().map(p -> str(p, "file")).toList();
        return Store.with(a.deepCopy(), obj("photos_count", files.size(), "covers", files.subList(0, Math.min(4, files.size())),
                "cover", str(a, "cover") != null || files.isEmpty() ? str(a, "cover") : files.get(0)));
    }

    // ---- championships

    JsonObject stage(JsonObject st) {
        return Store.with(st.deepCopy(), obj("type", db.byId("stage_types", str(st, "championship_stage_type_id")),
                "sport", db.byId("sports", str(st, "sport_id")), "children", views(db.where("stages", "father_id", str(st, "id")), this::stage)));
    }

    /** The stage's sub-stages at every depth. */
    List<JsonObject> descendants(String stageId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("stages", "father_id", stageId)) {
            out.add(c);
            out.addAll(descendants(str(c, "id")));
        }
        return out;
    }

    Set<String> stageIds(String stageId) {
        Set<String> ids = new LinkedHashSet<>(List.of(stageId));
        descendants(stageId).forEach(d -> ids.add(str(d, "id")));
        return ids;
    }

    /** The teams of the games of the stage and its sub-stages: their sides and their athletes' teams. */
    List<JsonObject> stageTeams(String stageId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject g : db.where("games", g -> stageIds(stageId).contains(str(g, "championship_stage_id")))) {
            Store.objects(arr(g, "collectives")).forEach(c -> ids.add(str(c, "entity_id")));
            Store.objects(arr(g, "stats")).forEach(x -> ids.add(str(x, "team_id")));
        }
        return byIds("teams", ids);
    }

    List<JsonObject> byIds(String table, Set<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) if (db.byId(table, id) != null) out.add(db.byId(table, id));
        return out;
    }

    JsonObject team(JsonObject t) {
        if (t == null) return null;
        JsonObject c = db.byId("collectives", str(t, "collective_id"));
        return Store.with(t.deepCopy(), obj("sport", db.byId("sports", str(t, "sport_id")), "collective", c, "collective_name", str(c, "name"),
                "collective_logo", str(c, "logo"), "collective_region_id", str(c, "region_id")));
    }

    JsonObject player(JsonObject p) {
        return Store.with(p.deepCopy(), obj("team", team(db.byId("teams", str(p, "team_id"))), "user", h.publicUser(db.byId("users", str(p, "user_id")))));
    }

    JsonObject game(BackendServer.Req r) {
        JsonObject g = db.byId("games", r.p("game_id"));
        return g != null && stageIds(r.p("stage_id")).contains(str(g, "championship_stage_id")) ? g : null;
    }

    /** A game with its teams (and their players) and its stats' users; "statistics" has its own route. */
    JsonObject gameView(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("statistics");
        return Store.with(o, obj("collectives", views(Store.objects(arr(g, "collectives")), c -> {
            JsonObject t = team(db.byId("teams", str(c, "entity_id")));
            return Store.with(c.deepCopy(), obj("entity", t, "fullname", str(t, "name"), "collective", t == null ? null : t.get("collective"),
                    "players", views(db.where("players", "team_id", str(c, "entity_id")), this::player)));
        }), "stats", views(Store.objects(arr(g, "stats")), x -> Store.with(x.deepCopy(), obj("user", h.publicUser(db.byId("users", str(x, "user_id"))))))));
    }

    List<JsonObject> days(String stageId) {
        List<JsonObject> rows = db.where("days", "championship_stage_id", stageId);
        rows.sort((a, b) -> Store.cmp(str(a, "order"), str(b, "order")));
        return rows;
    }

    /**
     * Standings from the finished games: type "ranking" gives one table per (sub-)stage that has
     * games, "rankingConsolidated" one table for the whole stage. 3 points a win, 1 a tie.
     */
    Object positions(BackendServer.Req r) {
        JsonObject root = db.byId("stages", r.p("stage_id"));
        if (root == null) return notFound("Etapa");
        boolean all = "rankingConsolidated".equals(r.q("type"));
        List<JsonObject> out = new ArrayList<>();
        for (String gid : all ? Set.of(r.p("stage_id")) : stageIds(r.p("stage_id"))) {
            Set<String> ids = all ? stageIds(gid) : Set.of(gid);
            List<JsonObject> games = db.where("games", g -> ids.contains(str(g, "championship_stage_id")));
            if (games.isEmpty() && !all) continue;
            Map<String, int[]> table = new LinkedHashMap<>(); // played, won, lost, tied, scored, against
            for (JsonObject g : games) {
                List<JsonObject> cols = Store.objects(arr(g, "collectives"));
                cols.forEach(c -> table.computeIfAbsent(str(c, "entity_id"), k -> new int[6]));
                if (cols.size() != 2 || !"finished".equals(str(g, "status"))) continue;
                int home = (int) num(str(g, "score_home")), away = (int) num(str(g, "score_foreign"));
                for (JsonObject c : cols) {
                    int mine = Store.truthy(c, "is_home") ? home : away, theirs = home + away - mine;
                    int[] t = table.get(str(c, "entity_id"));
                    t[0]++;
                    t[mine > theirs ? 1 : mine < theirs ? 2 : 3]++;
                    t[4] += mine;
                    t[5] += theirs;
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            table.forEach((id, t) -> {
                JsonObject team = team(db.byId("teams", id));
                rows.add(obj("entity_id", id, "entity_type", "Team", "games_played", t[0], "games_won", t[1], "games_lost", t[2], "games_tied", t[3],
                        "goals_scored", t[4], "goals_against", t[5], "difference", t[4] - t[5], "points", t[1] * 3 + t[3], "entity", team,
                        "fullname", str(team, "name"), "collective", team == null ? null : team.get("collective")));
            });
            rows.sort((a, b) -> num(str(a, "points")) != num(str(b, "points")) ? Store.cmp(str(b, "points"), str(a, "points")) : Store.cmp(str(b, "difference"), str(a, "difference")));
            JsonObject st = db.byId("stages", gid);
            out.add(Store.with(st.deepCopy(), obj("sport", db.byId("sports", str(st, "sport_id")), "collectives", rows)));
        }
        return list(r, out);
    }

    // ---- complexes

    List<JsonObject> facilities(String complexId, String tagId) {
        return db.where("facilities", f -> complexId.equals(str(f, "complex_id")) && (tagId == null || tagId.isEmpty() || tagId.equals(str(f, "tag_id"))));
    }

    static JsonObject prices(JsonObject f) {
        return f.has("prices") ? f.getAsJsonObject("prices") : new JsonObject();
    }

    static int slotSize(JsonObject complex) {
        return (int) Math.max(15, str(complex, "timeslot_size") == null ? 60 : num(str(complex, "timeslot_size")));
    }

    /** [start, end] as "yyyy-MM-dd HH:mm:ss" for a date dd/MM/yyyy, a start HH:mm and a length in minutes. */
    static String[] window(String date, String start, String minutes) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US), out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            long t = in.parse(date + " " + start).getTime();
            return num(minutes) <= 0 ? null : new String[]{out.format(t), out.format(t + (long) num(minutes) * 60000)};
        } catch (Exception e) {
            return null;
        }
    }

    boolean isFree(String facilityId, String start, String end) {
        return db.where("time_assignations", a -> facilityId.equals(str(a, "lease_entity_id")) && !"cancelled".equals(str(a, "status"))
                && str(a, "start_datetime").compareTo(end) < 0 && start.compareTo(str(a, "end_datetime")) < 0).isEmpty();
    }

    /** Free start times from..to of range minutes at some facility of the complex: HH:mm -> ComplexRentTimeTagMemoryEntry. */
    JsonObject slots(JsonObject c, String tagId, String date, String from, String to, String range) {
        JsonObject out = new JsonObject();
        int len = (int) num(range);
        for (int m = 0; len > 0 && m + len <= 24 * 60; m += slotSize(c)) {
            String start = hhmm(m), end = hhmm(m + len);
            String[] w = window(date, start, String.valueOf(len));
            if (w == null || from != null && start.compareTo(from) < 0 || to != null && start.compareTo(to) > 0) continue;
            for (JsonObject f : facilities(str(c, "id"), tagId)) {
                int open = minutes(str(f, "open") == null ? "00:00" : str(f, "open")), close = minutes(str(f, "close") == null ? "24:00" : str(f, "close"));
                if (m < open || m + len > close || !isFree(str(f, "id"), w[0], w[1])) continue;
                out.add(start, obj("tag_label", start + "-" + end, "route", "/rest/complexes/" + str(c, "id") + "/facilities?tag_id=" + (tagId == null ? "" : tagId)
                        + "&date=" + date + "&start_time=" + start + "&end_time=" + end + "&range=" + len,
                        "tag_id", tagId, "date", date, "range", len, "start_time", start, "end_time", end));
                break;
            }
        }
        return out;
    }

    static String hhmm(int m) {
        return String.format(Locale.US, "%02d:%02d", m / 60 % 24, m % 60);
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return (int) (num(p[0]) * 60 + num(p.length > 1 ? p[1] : "0"));
    }

    /** A reservation of a facility; anything but the "reservation" (pay on site) method opens a payment order. */
    Object reserve(BackendServer.Req r) {
        JsonObject f = db.byId("facilities", r.b("lease_entity_id")), user = db.byId("users", r.b("renter_entity_id"));
        String range = r.b("range") != null && !r.b("range").isEmpty() ? r.b("range")
                : String.valueOf(minutes(String.valueOf(r.b("end_time"))) - minutes(String.valueOf(r.b("start_time"))));
        String[] w = window(r.b("date"), r.b("start_time"), range);
        JsonObject err = new JsonObject();
        if (f == null) err.add("lease_entity_id", Store.json(List.of("La instalación no existe")));
        if (user == null) err.add("renter_entity_id", Store.json(List.of("El usuario no existe")));
        if (w == null) err.add("date", Store.json(List.of("Fecha u hora no válidas")));
        else if (f != null && !isFree(str(f, "id"), w[0], w[1])) err.add("start_time", Store.json(List.of("El horario ya no está disponible")));
        if (err.size() > 0) return fail(obj("code", "422", "error", err));
        String price = String.valueOf(r.b("price")).replaceAll("[^0-9]", ""), text = "Arriendo " + r.b("date") + " " + r.b("start_time") + "-" + r.b("end_time");
        boolean online = !"reservation".equals(r.b("payment_method")) && num(price) > 0;
        JsonObject a = db.insert("time_assignations", obj("lease_entity_id", str(f, "id"), "lease_entity_type", "ComplexFacility",
                "renter_entity_id", str(user, "id"), "renter_entity_type", "User", "price", price, "weekday", w[0].substring(0, 10), "name", str(f, "name"),
                "description", text, "start_datetime", w[0], "end_datetime", w[1], "payment_method", r.b("payment_method"), "status", online ? "pending" : "reserved"));
        return obj("code", "200", "paymentOrderCode", online ? h.payment("time_assignations", str(a, "id"), num(price), text) : null);
    }

    // ---- small helpers

    static boolean older(String version, String than) {
        if (version == null || than == null) return false;
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            double x = i < a.length ? num(a[i].replaceAll("\\D", "")) : 0, y = i < b.length ? num(b[i].replaceAll("\\D", "")) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
