-- ayat_pilihan.db: the saved-verse folders (AyatPilihanDao). AyatPilihanHelper copies it from the assets
-- when the file is missing; DatabaseActivity moves the legacy favorit.db rows into it.
PRAGMA user_version = 1;
BEGIN;
CREATE TABLE tb_ayat_pilihan (kategori TEXT, id_surah INTEGER, id_ayat INTEGER, UNIQUE (kategori, id_surah, id_ayat));
COMMIT;
