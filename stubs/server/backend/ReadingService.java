/*
 * Reading side of the backend stand-in: the v2 reading endpoints of the app's ReadingApi (home,
 * articles with paging, level filter and search, reading content, analyses, levels, access), the
 * AI answers (selection explain, sentence analysis, vocabulary detail) worked out from the input
 * and the article data, the TTS audio URL with a generated audio file, covers, and the learning
 * data sync (changes pushed and pulled per user, cloud snapshots). Articles come from
 * data/articles.json. Answers use the app's envelope {code, message, data} and the field names of
 * its DTOs (com.zaltabex.module_reading.data.dto).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import backend.BackendStandIn.Reply;
import backend.BackendStandIn.Req;

final class ReadingService {
    /** Host of the audio files; the app accepts TTS audio only from a COS host name. */
    static final String AUDIO_HOST = "https://tts-standin.cos.ap-local.myqcloud.com/";
    static final String FILES_HOST = "https://files.example/";
    private static final int MS_PER_WORD = 360;

    private final BackendStandIn server;
    private final Store store;
    private JsonObject data;

    ReadingService(BackendStandIn server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "v2/home", this::home);
        // The app takes the network date from the Date header of this answer (its pay quotas count per day).
        server.route("GET", "health", r -> ok(obj("status", "ok")));
        server.route("GET", "v2/articles", this::list);
        server.route("GET", "v2/articles/levels", r -> ok(obj("levels", data().get("levels"))));
        server.route("GET", "v2/categories", r -> ok(obj("categories", data().get("categories"))));
        server.route("GET", "v2/articles/{id}/reading", this::reading);
        server.route("GET", "v2/articles/{id}/analyses", this::analyses);
        server.route("GET", "v2/articles/{id}/access", r -> ok(obj("is_free", article(r.vars.get("id")).get("is_free"))));
        server.route("POST", "v2/selection/explain", this::explain);
        server.route("POST", "v2/ai/sentence-analysis", this::sentenceAnalysis);
        server.route("POST", "v2/ai/vocabulary-detail", this::vocabularyDetail);
        server.route("GET", "v2/ai-jobs/{id}", r -> Reply.json(404, BackendStandIn.error(404, "任务不存在")));
        server.route("POST", "v2/tts/qwen-audio-url", this::ttsUrl);
        server.route("GET", "tts/{file}", this::ttsAudio);
        server.route("GET", "audio/{file}", this::articleAudio);
        server.route("GET", "covers/{file}", this::cover);
        server.route("GET", "v2/me/sync/changes", this::pullChanges);
        server.route("POST", "v2/me/sync/push", this::push);
        server.route("GET", "v2/me/sync/snapshots", this::snapshots);
        server.route("POST", "v2/me/sync/snapshots", this::createSnapshot);
        server.route("GET", "v2/me/sync/snapshots/{id}", this::snapshot);
        server.route("GET", "v2/calendar/{month}", this::calendar);
    }

    /**
     * CalendarMonthDto: the asked month's first {@code days} dates. The stand-in keeps no reading
     * log of its own, so every day reports no reading and no counts; the app adds its local record.
     */
    private Reply calendar(Req r) {
        java.time.YearMonth month = java.time.YearMonth.parse(r.vars.get("month"));
        String asked = r.q("days");
        int days = asked == null ? month.lengthOfMonth() : Math.min(Integer.parseInt(asked), month.lengthOfMonth());
        JsonArray out = new JsonArray();
        for (int d = 1; d <= days; d++) {
            out.add(obj("date", month.atDay(d).toString(), "has_reading", false, "article_count", 0, "new_word_count", 0));
        }
        return ok(obj("month", month.toString(), "days", out));
    }

    // ---- envelope ----------------------------------------------------------------------------

    static Reply ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("message", "ok");
        m.put("data", data);
        return Reply.json(200, m);
    }

    static Reply fail(int status, String message) {
        return Reply.json(status, BackendStandIn.error(status, message));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.add((String) kv[i], BackendStandIn.GSON.toJsonTree(v));
        }
        return o;
    }

    private synchronized JsonObject data() throws Exception {
        if (data == null) data = server.readData("articles.json").getAsJsonObject();
        return data;
    }

    private List<JsonObject> articles() throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("articles")) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject article(String id) throws Exception {
        for (JsonObject a : articles()) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw new NotFound("文章不存在");
    }

    static final class NotFound extends Exception {
        NotFound(String m) {
            super(m);
        }
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int wordCount(String text) {
        String t = text.trim();
        return t.isEmpty() ? 0 : t.split("\\s+").length;
    }

    /** Sentences of an article, in order, each with its generated id and paragraph id. */
    private static List<JsonObject> sentences(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        int p = 0;
        for (JsonElement pe : a.getAsJsonArray("paragraphs")) {
            p++;
            int n = 0;
            for (JsonElement se : pe.getAsJsonObject().getAsJsonArray("sentences")) {
                n++;
                JsonObject s = se.getAsJsonObject().deepCopy();
                s.addProperty("paragraph_id", "p" + p);
                s.addProperty("id", "p" + p + "s" + n);
                s.addProperty("order", n);
                out.add(s);
            }
        }
        return out;
    }

    private static int totalWords(JsonObject a) {
        int n = 0;
        for (JsonObject s : sentences(a)) n += wordCount(s.get("en").getAsString());
        return n;
    }

    /** The list entry of an article; its category is shown as a tag, so it carries the category's name. */
    private JsonObject summary(JsonObject a) throws Exception {
        int words = totalWords(a);
        return obj("id", s(a, "id"), "is_free", a.get("is_free").getAsBoolean(), "content_version", 1,
                "title_en", s(a, "title_en"), "title_zh", s(a, "title_zh"), "date", s(a, "date"),
                "category", categoryName(s(a, "category")), "level", s(a, "level"), "type", "article",
                "cover_url", FILES_HOST + "covers/" + s(a, "id") + ".png", "sentence_count", sentences(a).size(),
                "word_count", words, "read_minutes", Math.max(1, (words + 119) / 120), "accent_label", "美音");
    }

    private JsonObject page(String category, String level, String query, String cursor, int limit) throws Exception {
        List<JsonObject> hits = new ArrayList<>();
        String q = query == null ? null : query.toLowerCase(Locale.ROOT);
        for (JsonObject a : articles()) {
            if (category != null && !category.isBlank() && !category.equals(s(a, "category"))) continue;
            if (level != null && !level.isBlank() && !level.equalsIgnoreCase("all") && !level.equalsIgnoreCase(s(a, "level"))) continue;
            if (q != null && !q.isBlank()) {
                StringBuilder text = new StringBuilder(s(a, "title_en") + " " + s(a, "title_zh"));
                for (JsonObject sn : sentences(a)) text.append(' ').append(s(sn, "en")).append(' ').append(s(sn, "zh"));
                if (!text.toString().toLowerCase(Locale.ROOT).contains(q)) continue;
            }
            hits.add(a);
        }
        hits.sort((x, y) -> s(y, "date").compareTo(s(x, "date")));
        int from = 0;
        if (cursor != null && !cursor.isBlank()) from = Integer.parseInt(cursor);
        int to = Math.min(hits.size(), from + Math.max(1, limit));
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) items.add(summary(hits.get(i)));
        return obj("items", items, "next_cursor", to < hits.size() ? String.valueOf(to) : null);
    }

    // ---- reading -----------------------------------------------------------------------------

    private Reply home(Req r) throws Exception {
        List<JsonObject> all = articles();
        JsonObject daily = all.get(LocalDate.now().getDayOfYear() % all.size());
        JsonObject sum = summary(daily);
        JsonObject feature = obj("id", s(daily, "id"), "is_free", sum.get("is_free"), "content_version", 1,
                "title_en", s(daily, "title_en"), "title_zh", s(daily, "title_zh"), "primary_category", sum.get("category"),
                "level", s(daily, "level"), "sentence_count", sum.get("sentence_count"), "word_count", sum.get("word_count"),
                "read_minutes", sum.get("read_minutes"), "accent_label", "美音", "cover_url", sum.get("cover_url"),
                "published_at", s(daily, "date") + "T08:00:00+08:00");
        boolean feed = "true".equals(r.q("include_feed"));
        String category = feed ? r.q("category") : null;
        // With no category asked for, the feed selects the first one, as the app does.
        if (feed && (category == null || category.isBlank())) category = s(data().getAsJsonArray("categories").get(0).getAsJsonObject(), "code");
        Store.User u = store.byToken(r.token());
        boolean readToday = false;
        if (u != null) {
            synchronized (store) {
                String today = LocalDate.now().toString();
                for (Store.Entity e : u.entities.values()) {
                    if (e.type.equals("history_event") && !e.deleted && e.payload.toString().contains(today)) readToday = true;
                }
            }
        }
        JsonObject home = obj("streak_days", readToday ? 1 : 0, "has_read_today", readToday, "daily_feature", feature,
                "categories", data().get("categories"));
        if (feed) {
            home.add("featured_feed", page(null, null, null, null, 10));
            home.addProperty("selected_category", category);
            home.add("category_articles", page(category, null, null, null, 10));
        }
        return ok(home);
    }

    private Reply list(Req r) throws Exception {
        int limit = r.q("limit") == null ? 20 : Integer.parseInt(r.q("limit"));
        return ok(page(r.q("category"), r.q("level"), r.q("q"), r.q("cursor"), limit));
    }

    private Reply reading(Req r) throws Exception {
        JsonObject a;
        try {
            a = article(r.vars.get("id"));
        } catch (NotFound e) {
            return fail(404, e.getMessage());
        }
        List<JsonObject> sents = sentences(a);
        JsonArray glossary = a.getAsJsonArray("glossary");
        JsonArray paragraphs = new JsonArray();
        JsonArray keyTerms = new JsonArray();
        JsonArray hints = new JsonArray();
        long t = 0;
        int p = 0;
        for (JsonElement pe : a.getAsJsonArray("paragraphs")) {
            p++;
            JsonArray ps = new JsonArray();
            StringBuilder en = new StringBuilder();
            StringBuilder zh = new StringBuilder();
            for (JsonObject sn : sents) {
                if (!sn.get("paragraph_id").getAsString().equals("p" + p)) continue;
                String text = s(sn, "en");
                JsonArray words = new JsonArray();
                long start = t;
                for (String w : text.split("\\s+")) {
                    words.add(obj("text", w, "start_ms", t, "end_ms", t + MS_PER_WORD));
                    t += MS_PER_WORD;
                }
                ps.add(obj("id", s(sn, "id"), "order", sn.get("order"), "text_en", text, "text_zh", s(sn, "zh"),
                        "audio_start_ms", start, "audio_end_ms", t, "words", words));
                en.append(en.length() == 0 ? "" : " ").append(text);
                zh.append(s(sn, "zh"));
            }
            paragraphs.add(obj("id", "p" + p, "order", p, "text_en", en.toString(), "text_zh", zh.toString(), "sentences", ps));
        }
        int k = 0;
        for (JsonElement ge : glossary) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray occurrences = new JsonArray();
            for (JsonObject sn : sents) {
                int at = s(sn, "en").toLowerCase(Locale.ROOT).indexOf(s(g, "word").toLowerCase(Locale.ROOT));
                if (at < 0) continue;
                String text = s(sn, "en");
                int cpStart = text.codePointCount(0, at);
                JsonObject range = obj("unit", "codepoint", "start", cpStart, "end", cpStart + s(g, "word").codePointCount(0, s(g, "word").length()));
                if (occurrences.isEmpty()) {
                    keyTerms.add(obj("id", "k" + (++k), "sentence_id", s(sn, "id"), "surface", text.substring(at, at + s(g, "word").length()),
                            "lemma", s(g, "lemma"), "part_of_speech", s(g, "pos"), "definition_zh", s(g, "zh"),
                            "context_meaning_zh", s(g, "context_zh"), "range", range));
                }
                occurrences.add(obj("sentence_id", s(sn, "id"), "range", range));
            }
            hints.add(obj("word", s(g, "lemma"), "org_word", s(g, "word"), "definition_zh", s(g, "zh"),
                    "tiny_definition_zh", s(g, "zh"), "phonetic", s(g, "phonetic"), "occurrences", occurrences));
        }
        String id = s(a, "id");
        JsonObject media = obj("cover_url", FILES_HOST + "covers/" + id + ".png",
                "full_audio", obj("url", AUDIO_HOST + "audio/" + id + "-" + t + ".wav", "accent", "us", "duration_ms", t, "title_audio_duration_ms", 0));
        boolean favorited = false;
        Store.User u = store.byToken(r.token());
        if (u != null) {
            synchronized (store) {
                Store.Entity e = u.entities.get("favorite_article/" + id);
                favorited = e != null && !e.deleted;
            }
        }
        JsonObject detail = obj("schema_version", "2", "id", id, "content_version", 1, "slug", s(a, "slug"), "status", "published",
                "title", obj("en", s(a, "title_en"), "zh", s(a, "title_zh")), "summary_zh", s(a, "summary_zh"),
                "level", s(a, "level"), "categories", new JsonArray(), "stats",
                obj("sentence_count", sents.size(), "word_count", totalWords(a), "key_word_count", keyTerms.size()),
                "completion_threshold", 0.9, "published_at", s(a, "date") + "T08:00:00+08:00",
                "source", obj("type", "original", "provider", "stand-in"), "media", media, "paragraphs", paragraphs,
                "key_terms", keyTerms, "word_hints", hints, "paragraph_analyses", paragraphAnalyses(a),
                "viewer", obj("is_favorited", favorited));
        detail.getAsJsonArray("categories").add(obj("code", s(a, "category"), "name_zh", categoryName(s(a, "category")), "is_primary", true));
        return ok(detail);
    }

    private String categoryName(String code) throws Exception {
        for (JsonElement e : data().getAsJsonArray("categories")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) return s(e.getAsJsonObject(), "name_zh");
        }
        return code;
    }

    /** Glossary words that occur in a text. */
    private static List<JsonObject> termsIn(JsonObject a, String text) {
        List<JsonObject> out = new ArrayList<>();
        if (a == null || text == null) return out;
        for (JsonElement ge : a.getAsJsonArray("glossary")) {
            JsonObject g = ge.getAsJsonObject();
            if (text.toLowerCase(Locale.ROOT).contains(s(g, "word").toLowerCase(Locale.ROOT))) out.add(g);
        }
        return out;
    }

    /** Clauses of a sentence: the parts between commas, semicolons and dashes. */
    private static List<String> clauses(String sentence) {
        List<String> out = new ArrayList<>();
        for (String c : sentence.split("[,;:—]")) {
            if (!c.isBlank()) out.add(c.trim());
        }
        return out;
    }

    private JsonArray paragraphAnalyses(JsonObject a) {
        JsonArray out = new JsonArray();
        int p = 0;
        List<JsonObject> sents = sentences(a);
        for (JsonElement ignored : a.getAsJsonArray("paragraphs")) {
            p++;
            JsonArray structure = new JsonArray();
            JsonArray terms = new JsonArray();
            StringBuilder text = new StringBuilder();
            for (JsonObject sn : sents) {
                if (!sn.get("paragraph_id").getAsString().equals("p" + p)) continue;
                structure.add(obj("sentence_id", s(sn, "id"), "summary_zh", s(sn, "zh")));
                text.append(s(sn, "en")).append(' ');
            }
            for (JsonObject g : termsIn(a, text.toString())) terms.add(obj("term", s(g, "word"), "meaning_zh", s(g, "zh")));
            out.add(obj("paragraph_id", "p" + p, "version", 1, "review_status", "generated", "sentence_structure", structure,
                    "key_terms", terms, "expressions", new JsonArray()));
        }
        return out;
    }

    private static JsonObject sentenceAnalysis(JsonObject a, String en) {
        JsonArray structure = new JsonArray();
        List<String> parts = clauses(en);
        for (int i = 0; i < parts.size(); i++) {
            structure.add(obj("text", parts.get(i), "explanation", i == 0 ? "主干部分" : "补充成分（第" + (i + 1) + "部分）"));
        }
        JsonArray terms = new JsonArray();
        for (JsonObject g : termsIn(a, en)) {
            terms.add(obj("word", s(g, "word"), "part_of_speech", s(g, "pos"), "meaning", s(g, "zh"), "example", en));
        }
        return obj("sentence_structure", structure, "key_terms", terms, "expressions", new JsonArray(),
                "background_note", null);
    }

    private Reply analyses(Req r) throws Exception {
        JsonObject a;
        try {
            a = article(r.vars.get("id"));
        } catch (NotFound e) {
            return fail(404, e.getMessage());
        }
        JsonArray sentences = new JsonArray();
        for (JsonObject sn : sentences(a)) sentences.add(obj("id", s(sn, "id"), "analysis", sentenceAnalysis(a, s(sn, "en"))));
        return ok(obj("content_version", 1, "paragraph_analyses", paragraphAnalyses(a), "sentences", sentences));
    }

    // ---- AI answers --------------------------------------------------------------------------

    private JsonObject articleOrNull(String id) {
        try {
            return id == null ? null : article(id);
        } catch (Exception e) {
            return null;
        }
    }

    /** The glossary entry for a word, looked up in the article first, then in every article. */
    private static String orEmpty(String v) {
        return v == null ? "" : v;
    }

    private JsonObject gloss(JsonObject a, String word) throws Exception {
        String w = word.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> pool = new ArrayList<>();
        if (a != null) pool.add(a);
        pool.addAll(articles());
        for (JsonObject art : pool) {
            for (JsonElement ge : art.getAsJsonArray("glossary")) {
                JsonObject g = ge.getAsJsonObject();
                if (s(g, "word").equalsIgnoreCase(w) || s(g, "lemma").equalsIgnoreCase(w)) return g;
            }
        }
        return null;
    }

    private Reply explain(Req r) throws Exception {
        JsonObject in = r.json();
        String text = s(in, "selected_text") == null ? "" : s(in, "selected_text").trim();
        JsonObject a = articleOrNull(s(in, "article_id"));
        boolean single = !text.isEmpty() && text.split("\\s+").length == 1;
        JsonObject out = obj("mode", single ? "word" : "phrase", "status", "completed",
                "analysis_id", UUID.randomUUID().toString(), "retry_after_ms", 0);
        if (single) {
            JsonObject g = gloss(a, text);
            String lemma = g != null ? s(g, "lemma") : text.toLowerCase(Locale.ROOT).replaceAll("[^a-z'-]", "");
            out.add("word", noNulls(obj("surface", text, "lemma", lemma, "part_of_speech", g != null ? s(g, "pos") : null,
                    "phonetic", g != null ? s(g, "phonetic") : null,
                    "definition_zh", List.of((g != null ? s(g, "zh") : "（词库中暂无“" + lemma + "”的释义）").split("；")),
                    "context_meaning_zh", g != null ? s(g, "context_zh") : null)));
        } else {
            String zh = null;
            if (a != null) {
                for (JsonObject sn : sentences(a)) {
                    if (s(sn, "en").trim().equalsIgnoreCase(text)) zh = s(sn, "zh");
                }
            }
            if (zh == null) zh = s(in, "sentence_zh") != null && s(in, "sentence_en") != null && s(in, "sentence_en").trim().equals(text)
                    ? s(in, "sentence_zh") : "所选内容出自：" + (s(in, "sentence_zh") != null ? s(in, "sentence_zh") : text);
            JsonArray structures = new JsonArray();
            for (String c : clauses(text)) structures.add(obj("text", c, "explanation", "意群"));
            JsonArray terms = new JsonArray();
            StringBuilder brief = new StringBuilder();
            for (JsonObject g : termsIn(a, text)) brief.append(brief.length() == 0 ? "含重点词：" : "，").append(s(g, "word")).append("（").append(s(g, "zh")).append("）");
            out.add("selection", noNulls(obj("text_en", text, "translation_zh", zh, "brief_explanation_zh", brief.length() == 0 ? null : brief.toString(),
                    "structures", structures)));
        }
        out.add("actions", obj("is_in_vocabulary", false, "can_add_vocabulary", single, "can_open_detail", single,
                "is_favorited", false, "can_favorite_example", true));
        String accept = r.header("Accept");
        if (accept != null && accept.contains("text/event-stream")) {
            String preview = single ? String.join("；", BackendStandIn.GSON.fromJson(out.getAsJsonObject("word").get("definition_zh"), String[].class))
                    : s(out.getAsJsonObject("selection"), "translation_zh");
            String sse = "event: delta\ndata: " + BackendStandIn.GSON.toJson(obj("preview", preview)) + "\n\n"
                    + "event: completed\ndata: " + BackendStandIn.GSON.toJson(out) + "\n\n";
            return Reply.bytes("text/event-stream; charset=utf-8", sse.getBytes(StandardCharsets.UTF_8));
        }
        return ok(out);
    }

    /** The object without its null members: the app's explain DTOs take an absent key as "" but refuse null. */
    private static JsonObject noNulls(JsonObject o) {
        o.entrySet().removeIf(e -> e.getValue().isJsonNull());
        return o;
    }

    private Reply sentenceAnalysis(Req r) throws Exception {
        JsonObject in = r.json();
        String sentence = firstOf(in, "sentence_en", "sentence", "paragraph_text", "paragraph_en");
        if (sentence == null || sentence.isBlank()) return fail(400, "句子为空");
        JsonObject a = articleOrNull(s(in, "article_id"));
        String zh = s(in, "paragraph_zh");
        String sentenceId = s(in, "sentence_id");
        if (a != null) {
            for (JsonObject sn : sentences(a)) {
                if (s(sn, "en").trim().equals(sentence.trim())) {
                    zh = s(sn, "zh");
                    sentenceId = s(sn, "id");
                }
            }
        }
        JsonObject analysis = sentenceAnalysis(a, sentence);
        JsonArray structures = new JsonArray();
        for (JsonElement e : analysis.getAsJsonArray("sentence_structure")) structures.add(e);
        JsonArray keyWords = new JsonArray();
        for (JsonElement e : analysis.getAsJsonArray("key_terms")) {
            JsonObject t = e.getAsJsonObject();
            keyWords.add(obj("word", s(t, "word"), "part_of_speech", s(t, "part_of_speech"), "meaning", s(t, "meaning")));
        }
        String audio = AUDIO_HOST + "tts/" + ttsName(sentence, "US", 1.0, false);
        return ok(obj("status", "completed", "analysis_status", "completed", "sentence", sentence, "translation", zh,
                "analysis", obj("structures", structures, "key_words", keyWords, "expressions", new JsonArray()),
                "audio_url", audio, "retry_after_ms", 0,
                "source", obj("article_id", s(in, "article_id"), "paragraph_id", s(in, "paragraph_id"), "sentence_id", sentenceId,
                        "article_title", a != null ? s(a, "title_en") : s(in, "article_title"))));
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String k : keys) {
            if (s(o, k) != null) return s(o, k);
        }
        return null;
    }

    private Reply vocabularyDetail(Req r) throws Exception {
        JsonObject in = r.json();
        String word = s(in, "word");
        if (word == null || word.isBlank()) return fail(400, "单词为空");
        JsonObject a = articleOrNull(s(in, "article_id"));
        JsonObject g = gloss(a, word);
        String lemma = g != null ? s(g, "lemma") : word.trim().toLowerCase(Locale.ROOT);
        JsonArray examples = new JsonArray();
        for (JsonObject art : articles()) {
            for (JsonObject sn : sentences(art)) {
                if (examples.size() < 3 && s(sn, "en").toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT))) {
                    examples.add(obj("en", s(sn, "en"), "zh", s(sn, "zh")));
                }
            }
        }
        // VocabularyDetailDto: every text field a string (never null), coreZh a list of meanings, UK/US phonetics.
        String phonetic = g != null ? orEmpty(s(g, "phonetic")) : "";
        JsonArray coreZh = new JsonArray();
        for (String m : (g != null ? s(g, "zh") : "（词库中暂无该词释义）").split("[；;]")) coreZh.add(m.trim());
        JsonObject detail = obj("word", word.trim(), "lemma", lemma, "partOfSpeech", g != null ? orEmpty(s(g, "pos")) : "",
                "level", s(in, "user_level") == null ? "" : s(in, "user_level"), "phonetic", phonetic, "phonetic_uk", phonetic, "phonetic_us", phonetic,
                "definition", obj("coreZh", coreZh, "contextZh", g != null ? orEmpty(s(g, "context_zh")) : ""),
                "sourceExample", obj("sentenceEn", orEmpty(s(in, "source_sentence_en")), "sentenceZh", orEmpty(s(in, "source_sentence_zh")),
                        "articleId", orEmpty(s(in, "article_id")), "sentenceId", orEmpty(s(in, "sentence_id")), "paragraphId", orEmpty(s(in, "paragraph_id"))),
                "examples", examples, "collocations", new JsonArray(), "wordForms", new JsonArray(),
                "englishDefinitions", new JsonArray(), "synonyms", new JsonArray(), "antonyms", new JsonArray());
        return ok(obj("status", "completed", "detail", detail, "retry_after_ms", 0));
    }

    // ---- audio and covers ----------------------------------------------------------------------

    /** A file name that carries what the audio was made for: its length follows the text. */
    static String ttsName(String text, String accent, double speed, boolean word) {
        int words = Math.max(1, wordCount(text));
        long ms = Math.round((word ? 700 : words * MS_PER_WORD) / Math.max(0.25, speed));
        return Integer.toHexString(text.hashCode()) + "-" + accent.toLowerCase(Locale.ROOT) + "-" + ms + ".wav";
    }

    private Reply ttsUrl(Req r) {
        JsonObject in = r.json();
        String text = s(in, "text");
        if (text == null || text.isBlank()) return fail(400, "文本为空");
        String accent = s(in, "accent") == null ? "US" : s(in, "accent");
        double speed = in.has("speed") ? in.get("speed").getAsDouble() : 1.0;
        String url = AUDIO_HOST + "tts/" + ttsName(text, accent, speed, "word".equals(s(in, "kind")));
        JsonObject out = obj("code", 0, "message", "ok", "audio_url", url, "data", obj("audio_url", url));
        return Reply.json(200, out);
    }

    private Reply ttsAudio(Req r) {
        return wav(r.vars.get("file"));
    }

    private Reply articleAudio(Req r) {
        return wav(r.vars.get("file"));
    }

    /** A short generated tone (8 kHz, 16 bit, mono) whose length is the last number in the name. */
    private static Reply wav(String file) {
        String base = file.replaceAll("\\.wav$", "");
        long ms = 1000;
        try {
            ms = Long.parseLong(base.substring(base.lastIndexOf('-') + 1));
        } catch (RuntimeException ignored) {
        }
        ms = Math.max(200, Math.min(ms, 120_000));
        int rate = 8000;
        int samples = (int) (rate * ms / 1000);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            double env = Math.min(1, Math.min(i, samples - i) / 400.0);
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 6000 * env));
        }
        return Reply.bytes("audio/wav", b.array());
    }

    private Reply cover(Req r) throws Exception {
        String name = r.vars.get("file");
        BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }

    // ---- learning data sync --------------------------------------------------------------------

    private Store.User user(Req r) {
        return store.byToken(r.token());
    }

    private static JsonObject change(Store.Change c) {
        return obj("revision", c.revision, "entity_type", c.type, "entity_key", c.key, "generation", c.generation,
                "version", c.version, "deleted", c.deleted, "payload", c.payload);
    }

    private Reply pullChanges(Req r) {
        Store.User u = user(r);
        if (u == null) return fail(401, "请先登录");
        long cursor = r.q("cursor") == null ? 0 : Long.parseLong(r.q("cursor"));
        int limit = r.q("limit") == null ? 100 : Integer.parseInt(r.q("limit"));
        boolean full = "true".equals(r.q("full"));
        synchronized (store) {
            List<Store.Change> source = new ArrayList<>();
            if (full) {
                for (Store.Entity e : u.entities.values()) {
                    Store.Change c = new Store.Change();
                    c.revision = e.revision;
                    c.type = e.type;
                    c.key = e.key;
                    c.generation = e.generation;
                    c.version = e.version;
                    c.deleted = e.deleted;
                    c.payload = e.payload;
                    source.add(c);
                }
                source.sort((x, y) -> Long.compare(x.revision, y.revision));
            } else {
                source = u.changes;
            }
            JsonArray items = new JsonArray();
            long next = cursor;
            boolean more = false;
            for (Store.Change c : source) {
                if (c.revision <= cursor) continue;
                if (items.size() >= limit) {
                    more = true;
                    break;
                }
                items.add(change(c));
                next = c.revision;
            }
            return ok(obj("items", items, "next_cursor", next, "has_more", more,
                    "last_uploaded_at_epoch_ms", u.lastUploadAt == 0 ? null : u.lastUploadAt));
        }
    }

    private Reply push(Req r) {
        Store.User u = user(r);
        if (u == null) return fail(401, "请先登录");
        JsonArray results = new JsonArray();
        synchronized (store) {
            for (JsonElement oe : r.json().getAsJsonArray("operations")) {
                JsonObject op = oe.getAsJsonObject();
                String type = s(op, "entity_type");
                String key = s(op, "entity_key");
                String action = s(op, "action");
                long gen = op.get("generation").getAsLong();
                long base = op.get("base_version").getAsLong();
                Store.Entity e = u.entities.get(type + "/" + key);
                String status;
                if (e != null && (gen < e.generation
                        || (e.deleted && !"restore".equals(action) && !"delete".equals(action) && gen <= e.generation)
                        || ("restore".equals(action) && e.deleted && gen <= e.generation)
                        || base != e.version)) {
                    status = "conflict";
                } else {
                    if (e == null) {
                        e = new Store.Entity();
                        e.type = type;
                        e.key = key;
                        u.entities.put(type + "/" + key, e);
                    }
                    e.version++;
                    e.generation = Math.max(e.generation, gen);
                    e.deleted = "delete".equals(action);
                    if (!e.deleted && op.get("payload") != null && op.get("payload").isJsonObject()) e.payload = op.getAsJsonObject("payload");
                    e.revision = ++u.revision;
                    Store.Change c = new Store.Change();
                    c.revision = e.revision;
                    c.type = type;
                    c.key = key;
                    c.generation = e.generation;
                    c.version = e.version;
                    c.deleted = e.deleted;
                    c.payload = e.payload;
                    u.changes.add(c);
                    status = "applied";
                }
                results.add(obj("op_id", s(op, "op_id"), "status", status, "version", e.version, "generation", e.generation,
                        "deleted", e.deleted, "payload", e.payload));
            }
            u.lastUploadAt = System.currentTimeMillis();
        }
        // The app reads the push reply as SyncPushResponseDto itself, with no code/data envelope.
        return Reply.json(200, obj("results", results));
    }

    private Reply createSnapshot(Req r) {
        Store.User u = user(r);
        if (u == null) return fail(401, "请先登录");
        synchronized (store) {
            Store.Snapshot sn = new Store.Snapshot();
            sn.id = "snap-" + u.id + "-" + (u.snapshots.size() + 1);
            sn.capturedRevision = u.revision;
            sn.createdAt = System.currentTimeMillis();
            for (Store.Entity e : u.entities.values()) {
                if (e.deleted) continue;
                Store.Entity copy = new Store.Entity();
                copy.type = e.type;
                copy.key = e.key;
                copy.generation = e.generation;
                copy.version = e.version;
                copy.payload = e.payload.deepCopy();
                sn.entries.add(copy);
            }
            u.snapshots.add(0, sn);
            return ok(summary(sn));
        }
    }

    private static JsonObject summary(Store.Snapshot sn) {
        return obj("snapshot_id", sn.id, "captured_revision", sn.capturedRevision, "item_count", sn.entries.size(),
                "created_at_epoch_ms", sn.createdAt);
    }

    private Reply snapshots(Req r) {
        Store.User u = user(r);
        if (u == null) return fail(401, "请先登录");
        synchronized (store) {
            JsonArray items = new JsonArray();
            for (Store.Snapshot sn : u.snapshots) items.add(summary(sn));
            return ok(obj("items", items));
        }
    }

    private Reply snapshot(Req r) {
        Store.User u = user(r);
        if (u == null) return fail(401, "请先登录");
        synchronized (store) {
            for (Store.Snapshot sn : u.snapshots) {
                if (!sn.id.equals(r.vars.get("id"))) continue;
                JsonArray entries = new JsonArray();
                for (Store.Entity e : sn.entries) {
                    entries.add(obj("entity_type", e.type, "entity_key", e.key, "generation", e.generation, "version", e.version, "payload", e.payload));
                }
                JsonArray current = new JsonArray();
                for (Store.Entity e : u.entities.values()) {
                    current.add(obj("entity_type", e.type, "entity_key", e.key, "generation", e.generation, "version", e.version, "deleted", e.deleted));
                }
                return ok(obj("snapshot_id", sn.id, "captured_revision", sn.capturedRevision, "current_revision", u.revision,
                        "item_count", sn.entries.size(), "entries", entries, "current_metadata", current, "created_at_epoch_ms", sn.createdAt));
            }
        }
        return fail(404, "快照不存在");
    }
}
