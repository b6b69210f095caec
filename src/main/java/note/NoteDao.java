package note;

/** A DAO of the event database; nothing reads or writes through it yet. */
public interface NoteDao {
}
