// Stand-in for the app's REST backend (and S3), for local runs and tests: the routes of
// ActivityConnectionServices and SectionConnectionServices, and the views shared by all routes.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.UnaryOperator;

import static stubs.backend.BackendServer.fail;
import static stubs.backend.BackendServer.list;
import static stubs.backend.BackendServer.notFound;
import static stubs.backend.Store.arr;
import static stubs.backend.Store.num;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.str;

/**
 * One route per Retrofit method of APP/data/connectionServices (same verb, path and X-Auth-Token
 * need). Views (activity, registration ...) copy a record and embed the related records its *Entry
 * class nests, so that filters reach nested fields too ("users.name").
 */
final class Routes {
    final BackendServer s;
    final Store db;
    static final boolean TOK = true, OPEN = false;

    Routes(BackendServer s) {
        this.s = s;
        this.db = s.store;
    }

    void all() {
        // The other services first: "/rest/activities/modules" must be tried before "/rest/activities/{activity_id}".
        new CatalogRoutes(this).all();

        // ---- ActivityConnectionServices (25)
        s.route("GET", "/rest/activities/modules/{module_id}", OPEN, "getModuleActivities", r ->
                list(r, db.filter(views(db.where("activities", a -> r.p("module_id").equals(str(a, "module_id")) && Store.truthy(a, "public")), this::activity), r.query)));
        s.route("GET", "/rest/activities", OPEN, "getActivities", r ->
                list(r, db.filter(views(db.where("activities", a -> Store.truthy(a, "public")), this::activity), r.query)));
        s.route("GET", "/rest/activities/{activity_id}", OPEN, "getActivity", r -> {
            JsonObject a = db.byId("activities", r.p("activity_id"));
            return a == null ? notFound("Actividad") : activity(a);
        });
        s.route("GET", "/rest/activitieslist", TOK, "getUserActivities", r -> {
            // The activities the user owns or is responsible for.
            String uid = str(r.user, "id");
            return list(r, db.filter(views(db.where("activities", a -> uid.equals(str(a, "user_id")) || !db.where("responsibles",
                    x -> uid.equals(str(x, "user_id")) && str(a, "id").equals(str(x, "activity_id"))).isEmpty()), this::activity), r.query));
        });
        s.route("GET", "/rest/activities/{activity_id}/sessions", TOK, "getActivitySessions", r ->
                list(r, db.filter(views(db.where("sessions", "activity_id", r.p("activity_id")), this::session), r.query)));
        s.route("PUT", "/rest/activities/{activity_id}/sessions/{session_id}", TOK, "setActivitySession", r -> {
            JsonObject ses = sessionOf(r);
            if (ses == null) return notFound("Sesión");
            Store.merge(ses, r.body).addProperty("status", "active");
            return simple(r, "session", "Sesión iniciada");
        });
        s.route("GET", "/rest/activities/{activity_id}/sessions/{session_id}/attendances", TOK, "getActivitySessionAttendances", r -> {
            JsonObject ses = sessionOf(r);
            return ses == null ? notFound("Sesión") : list(r, db.filter(views(attendances(ses), this::attendance), r.query));
        });
        s.route("POST", "/rest/activities/{activity_id}/sessions/{session_id}/attendances/bulk_update", TOK, "setActivitySessionAttendances", r -> {
            // Body {"attendances": {"<attendance id>": "true"|"false"}}
            JsonObject ses = sessionOf(r);
            if (ses == null) return notFound("Sesión");
            int n = 0;
            JsonObject marks = r.body.has("attendances") ? r.body.getAsJsonObject("attendances") : new JsonObject();
            for (Map.Entry<String, JsonElement> m : marks.entrySet()) {
                JsonObject att = db.byId("attendances", m.getKey());
                if (att == null || !str(ses, "id").equals(str(att, "activity_session_id"))) continue;
                Store.merge(att, obj("attendance", flag(m.getValue().getAsString()), "api_origin", "mobile"));
                n++;
            }
            return simple(r, "attendances", n + " asistencias actualizadas");
        });
        s.route("GET", "/rest/activities/{activity_id}/registrations", TOK, "getActivityRegistrations", r ->
                list(r, db.filter(views(db.where("registrations", "activity_id", r.p("activity_id")), this::registration), r.query)));
        s.route("PUT", "/rest/activities/{activity_id}/registrations/{user_id}", TOK, "setActivityRegistrationUpdate", r -> {
            JsonObject reg = registrationOf(r.p("activity_id"), r.p("user_id"));
            if (reg == null) return fail(errors("user_id", "El participante no está inscrito en la actividad"));
            JsonObject user = db.byId("users", str(reg, "user_id"));
            saveUser(user, r.body);
            saveAnswers(reg, r.p("activity_id"), r.body);
            return obj("user", publicUser(user), "questions", questions(r.p("activity_id"), reg), "code", "200", "message", "Inscripción actualizada");
        });
        s.route("GET", "/rest/activities/{activity_id}/registrations/{user_id}/edit", TOK, "getActivityRegistrationEdit", r -> {
            JsonObject reg = registrationOf(r.p("activity_id"), r.p("user_id"));
            return reg == null ? notFound("Inscripción") : editRegistration(db.byId("users", str(reg, "user_id")), r.p("activity_id"), reg);
        });
        s.route("GET", "/rest/activities/{activity_id}/registration", OPEN, "getActivityRegistrationVerify", r -> {
            // Check-in: the person (rut, birthdate ...) may take part; the known user, or null for a new one.
            if (db.byId("activities", r.p("activity_id")) == null) return notFound("Actividad");
            JsonObject user = db.first("users", "rut", r.q("rut"));
            String problem = user == null ? null : userRegistration(r.p("activity_id"), str(user, "id")) != null
                    ? "El participante ya está inscrito en esta actividad"
                    : r.q("birthdate") != null && str(user, "birthdate") != null && !sameDate(r.q("birthdate"), str(user, "birthdate"))
                    ? "La fecha de nacimiento no coincide con la registrada" : null;
            JsonObject out = editRegistration(user, r.p("activity_id"), null);
            if (problem == null) return out;
            out.add("message", Store.json(List.of(problem)));
            return fail(out);
        });
        s.route("POST", "/rest/activities/{activity_id}/tickets/{ticket_id}/validate", OPEN, "setValidateActivityRegistration", r -> {
            JsonObject ticket = db.byId("tickets", r.p("ticket_id")), user = db.first("users", "rut", r.b("rut"));
            JsonObject problems = ticketProblems(r, ticket, user);
            JsonObject out = obj("code", problems.size() == 0 ? "200" : "422", "user_id", str(user, "id"), "message", problems,
                    "ticket", ticket, "isAnnualFeePaid", Store.truthy(user, "annual_fee_paid") ? "1" : "0");
            return problems.size() == 0 ? out : fail(out);
        });
        s.route("POST", "/rest/activities/{activity_id}/tickets/{ticket_id}/registration", OPEN, "setParticipantFrontend", r -> {
            // Registers the person (created when unknown) with the ticket; a priced ticket opens a payment order.
            JsonObject ticket = db.byId("tickets", r.p("ticket_id")), user = db.first("users", "rut", r.b("rut"));
            JsonObject problems = ticketProblems(r, ticket, user);
            if (problems.size() > 0) return fail(obj("code", "422", "error", problems));
            if (user == null) user = db.insert("users", new JsonObject());
            saveUser(user, r.body);
            double price = num(str(ticket, "price"));
            JsonObject reg = db.insert("registrations", obj("activity_id", r.p("activity_id"), "user_id", str(user, "id"), "ticket_id",
                    str(ticket, "id"), "status", "active", "activation_date", Store.now(), "paid", price > 0 ? "0" : "1",
                    "payment_status", price > 0 ? "pending" : "paid", "additionaldata", List.of()));
            saveAnswers(reg, r.p("activity_id"), r.body);
            return obj("code", "200", "paymentOrderCode", price > 0 ? payment("registrations", str(reg, "id"), price, "Entrada " + str(ticket, "name")) : null);
        });
        s.route("POST", "/rest/mobile/devices/follows/create", OPEN, "setFollower", r -> {
            JsonObject device = db.first("devices", "device_id", r.b("device_id"));
            if (device == null) device = db.insert("devices", Store.merge(new JsonObject(), r.body));
            String did = str(device, "id");
            for (JsonObject f : db.where("follows", "mobile_device_id", did)) {
                if (String.valueOf(r.b("entity_id")).equals(str(f, "entity_id")) && String.valueOf(r.b("entity_type")).equals(str(f, "entity_type"))) return f;
            }
            return db.insert("follows", obj("mobile_device_id", did, "entity_id", r.b("entity_id"), "entity_type", r.b("entity_type")));
        });
        s.route("DELETE", "/rest/mobile/devices/follows/{follower_id}", OPEN, "setDestroyFollower", r ->
                db.delete("follows", r.p("follower_id")) ? obj("code", "200", "message", List.of("Seguimiento eliminado")) : notFound("Seguimiento"));
        s.route("GET", "/rest/{entity_name}/evaluations/templates/{entity_type}/{entity_key}", TOK, "getActivityEvaluationTemplates", r ->
                obj("evaluationForms", forms(r)));
        s.route("GET", "/rest/{entity_name}/evaluations/forms/{entity_type}/{entity_id}/{entity_key}", TOK, "getActivityEvaluationTypes", r ->
                list(r, forms(r)));
        s.route("GET", "/rest/{entity_name}/evaluations/edit/{entity_type}/{metaform_id}", TOK, "getActivityEvaluationMetaForm", r -> {
            // The evaluation's form, each question's answer filled from the stored answers.
            JsonObject ev = db.byId("evaluations", r.p("metaform_id"));
            if (ev == null) return notFound("Evaluación");
            JsonObject form = form(db.byId("evaluation_forms", str(ev, "entity_evaluation_form_id")));
            JsonObject answers = ev.has("answers") ? ev.getAsJsonObject("answers") : new JsonObject();
            if (form != null && form.get("metaform").isJsonObject()) {
                for (JsonElement pg : arr(form.getAsJsonObject("metaform"), "pages")) fillAnswers(arr(pg.getAsJsonObject(), "questions"), answers, str(ev, "id"));
            }
            return form;
        });
        s.route("GET", "/rest/{entity_name}/evaluations/{entity_type}/{entity_id}/{entity_key}", TOK, "getActivityMetaforms", r ->
                list(r, db.filter(views(db.where("evaluations", e -> r.p("entity_type").equals(str(e, "entity_type")) && r.p("entity_id").equals(str(e, "entity_id"))
                        && r.p("entity_key").equals(str(db.byId("evaluation_forms", str(e, "entity_evaluation_form_id")), "key"))), this::evaluation), r.query)));
        s.route("POST", "/rest/{entity_name}/evaluations/{entity_type}/{entity_id}", TOK, "setActivityMetaformCreate", r -> {
            // Body {evaluationForm, latitude, longitude[, created_at, questions]} (the offline sync adds the last two).
            JsonObject form = db.byId("evaluation_forms", r.b("evaluationForm"));
            if (form == null) return fail(obj("code", "422", "message", "Formulario de evaluación no encontrado"));
            JsonObject ev = db.insert("evaluations", obj("entity_evaluation_form_id", str(form, "id"), "entity_type", r.p("entity_type"),
                    "entity_id", r.p("entity_id"), "user_id", str(r.user, "id"), "status", "draft", "published", "0", "latitude", r.b("latitude"),
                    "longitude", r.b("longitude"), "answers", r.body.has("questions") ? r.body.get("questions") : new JsonObject()));
            if (r.b("created_at") != null) ev.addProperty("created_at", r.b("created_at"));
            return obj("entity_evaluation_id", str(ev, "id"), "code", "200", "message", "Evaluación creada");
        });
        s.route("PUT", "/rest/{entity_name}/evaluations/{entity_type}/{metaform_id}", TOK, "setActivityMetaformSave", r -> {
            // Body {"questions": {"<question id>": "text" | ["<option id>", ...]}, "published": true|false}
            JsonObject ev = db.byId("evaluations", r.p("metaform_id"));
            if (ev == null) return notFound("Evaluación");
            JsonObject answers = ev.has("answers") ? ev.getAsJsonObject("answers") : new JsonObject();
            if (r.body.has("questions")) r.body.getAsJsonObject("questions").entrySet().forEach(e -> answers.add(e.getKey(), e.getValue()));
            boolean published = flag(r.b("published")).equals("1");
            Store.merge(ev, obj("answers", answers, "published", published ? "1" : "0", "status", published ? "published" : "draft"));
            return simple(r, "evaluation", "Evaluación guardada");
        });
        s.route("POST", "/rest/messages", OPEN, "getMessages", r ->
                list(r, db.filter(db.where("messages", m -> !"Activity".equals(r.b("entity_type")) || String.valueOf(r.b("entity_id")).equals(str(m, "activity_id"))), r.query)));
        s.route("POST", "/rest/messages/store", TOK, "setMessages", r -> {
            JsonObject m = obj("user_id", str(r.user, "id"), "active", "1", "periodic", "0", "start", Store.now());
            for (String k : new String[]{"content", "customer_id", "message_type_id", "title", "sender_entity_id", "sender_entity_type"}) m.addProperty(k, r.b(k));
            for (JsonObject c : Store.objects(arr(r.body, "message_contexts"))) {
                if ("Activity".equals(str(c, "entity_type"))) m.addProperty("activity_id", str(c, "entity_id"));
            }
            return db.insert("messages", m);
        });
        s.route("POST", "/rest/activityOfflineSync", TOK, "setSynchronize", this::synchronize);

        // ---- SectionConnectionServices (1)
        s.route("GET", "/rest/sections", OPEN, "getSections", r -> list(r, sections(null)));
    }

    // ---- views

    static List<JsonObject> views(List<JsonObject> rows, UnaryOperator<JsonObject> v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(v.apply(r));
        return out;
    }

    /** A user as the app receives it: with its customer's fields, without password and token. */
    JsonObject publicUser(JsonObject u) {
        if (u == null) return null;
        JsonObject c = withCustomer(u);
        c.remove("password");
        c.remove("api_token");
        return c;
    }

    /** A copy with customer_name/logo/subdomain/url/ssl filled from its customer. */
    JsonObject withCustomer(JsonObject rec) {
        JsonObject c = rec.deepCopy(), cu = db.byId("customers", str(rec, "customer_id"));
        if (cu != null) Store.with(c, obj("customer_name", str(cu, "name"), "customer_logo", str(cu, "logo"), "customer_subdomain",
                str(cu, "subdomain"), "customer_url", str(cu, "externalURL"), "customer_ssl", str(cu, "ssl")));
        return c;
    }

    JsonObject activity(JsonObject a) {
        String id = str(a, "id");
        return Store.with(withCustomer(a), obj(
                "sessions", views(db.where("sessions", "activity_id", id), this::session),
                "tickets", db.where("tickets", "activity_id", id),
                "activity_times", db.where("activity_times", "activity_id", id),
                "documents", db.where("documents", d -> "Activity".equals(str(d, "entity_type")) && id.equals(str(d, "entity_id"))),
                "complex", db.byId("complexes", str(a, "complex_id")),
                "facility", db.byId("facilities", str(a, "field_id")),
                "commune", db.byId("communes", str(a, "commune_id")),
                "category", db.byId("categories", str(a, "activity_category_id")),
                "responsibles", views(db.where("responsibles", "activity_id", id), x -> Store.with(x.deepCopy(), obj("user", publicUser(db.byId("users", str(x, "user_id")))))),
                "registrations_count", db.where("registrations", "activity_id", id).size()));
    }

    JsonObject session(JsonObject ses) {
        JsonObject c = ses.deepCopy();
        c.add("activitytime", Store.json(db.byId("activity_times", str(ses, "activity_time_id"))));
        c.add("attendances_numbers", obj("attendances", db.where("attendances", a -> str(ses, "id").equals(str(a, "activity_session_id"))
                && Store.truthy(a, "attendance")).size(), "total", db.where("registrations", "activity_id", str(ses, "activity_id")).size()));
        return c;
    }

    JsonObject registration(JsonObject reg) {
        JsonObject c = reg.deepCopy();
        c.add("user", Store.json(publicUser(db.byId("users", str(reg, "user_id")))));
        return c;
    }

    JsonObject attendance(JsonObject att) {
        JsonObject c = att.deepCopy(), reg = db.byId("registrations", str(att, "activity_registration_id"));
        if (reg != null) {
            c.add("registration", registration(reg));
            c.addProperty("rut", str(db.byId("users", str(reg, "user_id")), "rut"));
        }
        return c;
    }

    JsonObject evaluation(JsonObject ev) {
        JsonObject c = ev.deepCopy();
        c.remove("answers");
        c.add("user", Store.json(publicUser(db.byId("users", str(ev, "user_id")))));
        return c;
    }

    JsonObject form(JsonObject f) {
        if (f == null) return null;
        JsonObject c = f.deepCopy(), m = db.byId("metaforms", str(f, "metaform_id"));
        c.add("metaform", Store.json(m == null ? null : m.deepCopy()));
        return c;
    }

    List<JsonObject> forms(BackendServer.Req r) {
        return views(db.where("evaluation_forms", f -> r.p("entity_type").equals(str(f, "entity_type")) && r.p("entity_key").equals(str(f, "key"))), this::form);
    }

    /** Sets each question's answer (and its sub-questions') from the stored answers of an evaluation. */
    void fillAnswers(JsonArray questions, JsonObject answers, String evId) {
        for (JsonObject q : Store.objects(questions)) {
            fillAnswers(arr(q, "questions"), answers, evId);
            JsonElement a = answers.get(str(q, "id"));
            if (a == null) continue;
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject o : Store.objects(arr(q, "options"))) {
                if (a.isJsonArray() && a.getAsJsonArray().contains(Store.json(str(o, "id")))) chosen.add(o);
            }
            q.add("answer", obj("id", evId + "-" + str(q, "id"), "metaform_question_id", str(q, "id"), "value", a.isJsonArray() ? null : a.getAsString(), "options", chosen));
        }
    }

    List<JsonObject> sections(String parent) {
        List<JsonObject> out = views(db.where("sections", x -> parent == null ? str(x, "parent_id") == null || str(x, "parent_id").isEmpty()
                : parent.equals(str(x, "parent_id"))), x -> Store.with(x.deepCopy(), obj("children", sections(str(x, "id")))));
        out.sort((a, b) -> Store.cmp(str(a, "order"), str(b, "order")));
        return out;
    }

    // ---- activity helpers

    JsonObject sessionOf(BackendServer.Req r) {
        JsonObject ses = db.byId("sessions", r.p("session_id"));
        return ses != null && r.p("activity_id").equals(str(ses, "activity_id")) ? ses : null;
    }

    /** The registration of user userId (or with registration id userId) in the activity. */
    JsonObject registrationOf(String activityId, String userId) {
        JsonObject own = userRegistration(activityId, userId);
        if (own != null) return own;
        JsonObject reg = db.byId("registrations", userId);
        return reg != null && activityId.equals(str(reg, "activity_id")) ? reg : null;
    }

    /** The live registration of user userId in the activity. */
    JsonObject userRegistration(String activityId, String userId) {
        for (JsonObject reg : db.where("registrations", "activity_id", activityId)) {
            if (userId != null && userId.equals(str(reg, "user_id")) && !"cancelled".equals(str(reg, "status"))) return reg;
        }
        return null;
    }

    /** The session's attendances; every registration of its activity gets one (not present) first. */
    List<JsonObject> attendances(JsonObject ses) {
        String sid = str(ses, "id");
        for (JsonObject reg : db.where("registrations", "activity_id", str(ses, "activity_id"))) {
            if (db.where("attendances", a -> sid.equals(str(a, "activity_session_id")) && str(reg, "id").equals(str(a, "activity_registration_id"))).isEmpty()) {
                db.insert("attendances", obj("activity_session_id", sid, "activity_registration_id", str(reg, "id"), "attendance", "0", "access_count", "0"));
            }
        }
        return db.where("attendances", "activity_session_id", sid);
    }

    /** The activity's questions (UserOptionalDataEntry, pivot.activity_id), valued from the registration's answers. */
    List<JsonObject> questions(String activityId, JsonObject reg) {
        return views(db.where("questions", x -> activityId.equals(str(x.getAsJsonObject("pivot"), "activity_id"))), q -> {
            JsonObject c = q.deepCopy();
            for (JsonObject d : Store.objects(arr(reg, "additionaldata"))) {
                if (String.valueOf(str(q, "code")).equals(str(d, "name"))) c.addProperty("value", str(d, "value"));
            }
            return c;
        });
    }

    JsonObject editRegistration(JsonObject user, String activityId, JsonObject reg) {
        return obj("user", publicUser(user), "code", "200", "message", List.of(), "questions", questions(activityId, reg));
    }

    static final String[] USER_FIELDS = {"rut", "name", "f_lastname", "m_lastname", "birthdate", "gender", "email", "phone",
            "country_id", "identity_document_type_id", "nationality"};

    /** Copies the user fields of a registration/profile body onto the user (photoUrl is the photo). */
    void saveUser(JsonObject user, JsonObject body) {
        for (String k : USER_FIELDS) {
            // An option answer comes as an array ("gender": ["F"]), the birth date as dd/MM/yyyy.
            JsonElement v = body.get(k) != null && body.get(k).isJsonArray() && body.getAsJsonArray(k).size() > 0 ? body.getAsJsonArray(k).get(0) : body.get(k);
            if (v != null && v.isJsonPrimitive()) user.addProperty(k, k.equals("birthdate") ? isoDate(v.getAsString()) : v.getAsString());
        }
        if (str(body, "photoUrl") != null) user.addProperty("photo", str(body, "photoUrl"));
        if (str(user, "username") == null) user.addProperty("username", str(user, "rut"));
        if (str(user, "customer_id") == null) user.addProperty("customer_id", str(body, "customer_id"));
        user.addProperty("updated_at", Store.now());
    }

    /** Answers sent under a question's code become the registration's additional data (an option as its value). */
    void saveAnswers(JsonObject reg, String activityId, JsonObject body) {
        JsonArray data = arr(reg, "additionaldata");
        for (JsonObject q : questions(activityId, null)) {
            String code = String.valueOf(str(q, "code"));
            JsonElement v = body.get(code);
            if (v == null) continue;
            data.asList().removeIf(d -> code.equals(str(d.getAsJsonObject(), "name")));
            data.add(obj("name", code, "value", v.isJsonArray() ? String.join(",", v.getAsJsonArray().asList().stream().filter(e -> !e.isJsonNull()).map(e -> Store.objects(arr(q, "options")).stream()
                    .filter(o -> e.getAsString().equals(str(o, "id"))).map(o -> str(o, "value")).findFirst().orElse(e.getAsString())).toList()) : v.isJsonNull() ? "" : v.getAsString()));
        }
        reg.add("additionaldata", data);
    }

    /** Why this person can't take this ticket: field -> messages (empty when nothing is wrong). */
    JsonObject ticketProblems(BackendServer.Req r, JsonObject ticket, JsonObject user) {
        JsonObject p = new JsonObject();
        String act = r.p("activity_id");
        if (db.byId("activities", act) == null || ticket == null || !act.equals(str(ticket, "activity_id"))) {
            return obj("ticket", List.of("La entrada no existe en esta actividad"));
        }
        if (str(ticket, "enabled") != null && !Store.truthy(ticket, "enabled")) p.add("ticket", Store.json(List.of("La entrada no está habilitada")));
        String quantity = str(ticket, "quantity");
        if (quantity != null && !quantity.isEmpty() && db.where("registrations", "ticket_id", str(ticket, "id")).size() >= num(quantity)) {
            p.add("ticket", Store.json(List.of("No quedan cupos para esta entrada")));
        }
        if (r.b("rut") == null || r.b("rut").isEmpty()) p.add("rut", Store.json(List.of("El documento de identidad es obligatorio")));
        if (user != null && userRegistration(act, str(user, "id")) != null) p.add("rut", Store.json(List.of("El participante ya está inscrito en esta actividad")));
        for (JsonObject q : questions(act, null)) {
            if (Store.truthy(q.getAsJsonObject("pivot"), "required") && str(q, "code") != null && !r.body.has(str(q, "code"))) {
                p.add(str(q, "code"), Store.json(List.of("El campo " + str(q, "name") + " es obligatorio")));
            }
        }
        return p;
    }

    /** Creates a pending payment order for a record; its id is the payment page's code. */
    String payment(String table, String recordId, double amount, String description) {
        String code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        db.all("payments").add(obj("id", code, "entity", table, "entity_id", recordId, "amount", Math.round(amount),
                "description", description, "status", "pending", "created_at", Store.now()));
        return code;
    }

    /** The payment page's confirm: marks the order and its record paid. */
    static void paid(Store db, String code) {
        JsonObject pay = db.byId("payments", code), rec = pay == null ? null : db.byId(str(pay, "entity"), str(pay, "entity_id"));
        if (pay != null) pay.addProperty("status", "paid");
        if (rec != null) Store.merge(rec, rec.has("lease_entity_id") ? obj("status", "paid") : obj("paid", "1", "payment_status", "paid"));
    }

    /** Sessions recorded offline: {"sessionsWithoutId": [{activity_id, status, date, session?, attendances?}]}. */
    Object synchronize(BackendServer.Req r) {
        List<JsonObject> created = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        for (JsonObject in : Store.objects(arr(r.body, "sessionsWithoutId"))) {
            String act = str(in, "activity_id");
            if (db.byId("activities", act) == null) {
                refused.add(act);
                continue;
            }
            JsonObject ses = db.insert("sessions", obj("activity_id", act, "date", str(in, "date"), "status", str(in, "status"), "mode", "offline"));
            if (in.has("session") && in.get("session").isJsonObject()) Store.merge(ses, in.getAsJsonObject("session"));
            // Offline marks are keyed by registration id or by the participant's rut (no attendance id yet).
            JsonObject marks = in.has("attendances") && in.get("attendances").isJsonObject() ? in.getAsJsonObject("attendances") : new JsonObject();
            for (JsonObject att : attendances(ses)) {
                JsonElement m = marks.has(str(att, "activity_registration_id")) ? marks.get(str(att, "activity_registration_id")) : marks.get(String.valueOf(str(attendance(att), "rut")));
                if (m != null) att.addProperty("attendance", flag(m.getAsString()));
            }
            created.add(session(ses));
        }
        return new BackendServer.Raw(obj("action", r.action, "error", refused.isEmpty() ? "false" : "true",
                "data", obj("participants", List.of(), "sessionsWithoutId", created, "sessionsWithId", List.of()),
                "messages", obj("editable", List.of(), "noEditable", refused)));
    }

    // ---- small helpers

    static String flag(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v) ? "1" : "0";
    }

    /** dd/MM/yyyy or yyyy-MM-dd, compared as one date. */
    static boolean sameDate(String a, String b) {
        return isoDate(a).equals(isoDate(b));
    }

    /** dd/MM/yyyy as yyyy-MM-dd, as the records hold dates; anything else as it is. */
    static String isoDate(String d) {
        String[] p = d.trim().split("[/-]");
        return p.length == 3 && p[0].length() == 2 ? p[2] + "-" + p[1] + "-" + p[0] : d.trim();
    }

    /** A refused user-like answer: {errors: {field: [text]}, message: text}. */
    static JsonObject errors(String field, String text) {
        return obj("errors", obj(field, List.of(text)), "message", text);
    }

    /** SimpleResponseMemoryEntry {code, user_id, message: {key: [text]}}; refused with code 422. */
    static JsonObject simple(BackendServer.Req r, String key, String text) {
        return obj("code", "200", "user_id", str(r.user, "id"), "message", obj(key, List.of(text)));
    }

    static JsonObject simpleError(String key, String text) {
        return obj("code", "422", "message", obj(key, List.of(text)));
    }
}
