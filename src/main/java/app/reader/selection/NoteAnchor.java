/*
 * Value pairing a note id with an end offset. The constructor rejects a null id through
 * ReadingUtilsKt.checkNotNullParameter, so hashCode can call noteId.hashCode directly. equals
 * compares both fields. The hash is end times 31 plus the id's hash: end 5 with id "a" (hash 97)
 * gives 155 + 97 = 252. toString labels noteId as "id".
 */
package app.reader.selection;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

public final class NoteAnchor {
    public final int end;
    public final String noteId;

    public NoteAnchor(int end, String noteId) {
        ReadingUtilsKt.checkNotNullParameter(noteId, "id");
        this.end = end;
        this.noteId = noteId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteAnchor)) return false;
        NoteAnchor that = (NoteAnchor) other;
        if (this.end != that.end) return false;
        if (!Intrinsics.areEqual(this.noteId, that.noteId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.end);
        result = (result * 31) + this.noteId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NoteAnchor(end=" + this.end + ", id=" + this.noteId + ")";
    }
}
