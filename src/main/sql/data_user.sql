-- data_user.db: the user's bookmarks and search history (BookmarkDao). DatabaseActivity copies it from
-- the assets when the file is missing. The UNIQUE constraints make a repeated CONFLICT_ABORT insert fail
-- ("Penanda sudah ada!") and a repeated migration (CONFLICT_IGNORE) add nothing.
PRAGMA user_version = 1;
BEGIN;
-- bookmark_type: 0 surah bookmark, 1 juz bookmark; bookmark_date 'dd-MM-yy HH:mm:ss'; backup_flag 'N'
CREATE TABLE bookmark_ayat (surah_id INTEGER, ayat_id INTEGER, juz INTEGER, row_juz INTEGER,
  bookmark_type INTEGER, bookmark_date TEXT, backup_flag TEXT, UNIQUE (surah_id, ayat_id, bookmark_type));
CREATE TABLE bookmark_tafsir (surah_id INTEGER, ayat_id INTEGER, bookmark_date TEXT, backup_flag TEXT,
  UNIQUE (surah_id, ayat_id));
CREATE TABLE search_text_history (text TEXT, word_count INTEGER, pilihan_terjemahan TEXT, search_id INTEGER,
  UNIQUE (text, pilihan_terjemahan, search_id));
COMMIT;
