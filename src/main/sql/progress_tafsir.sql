-- progress_tafsir.db: the tafsir reading dates (BookmarkDao, ReadingDateFragment). ProgressTafsirHelper
-- copies it from the assets when the file is missing. The code only UPDATEs progress_data, so it holds
-- one row per ayah of the whole Quran from the start, read_date NULL (not read yet).
PRAGMA user_version = 1;
BEGIN;
CREATE TABLE progress_data (surah INTEGER, ayat INTEGER, read_date TEXT);
-- the number of ayahs of each surah, 1 to 114
CREATE TEMP TABLE ayah_count (surah INTEGER PRIMARY KEY, count INTEGER);
INSERT INTO ayah_count (count) VALUES (7), (286), (200), (176), (120), (165), (206), (75), (129), (109),
  (123), (111), (43), (52), (99), (128), (111), (110), (98), (135), (112), (78), (118), (64), (77), (227),
  (93), (88), (69), (60), (34), (30), (73), (54), (45), (83), (182), (88), (75), (85), (54), (53), (89),
  (59), (37), (35), (38), (29), (18), (45), (60), (49), (62), (55), (78), (96), (29), (22), (24), (13),
  (14), (11), (11), (18), (12), (12), (30), (52), (52), (44), (28), (28), (20), (56), (40), (31), (50),
  (40), (46), (42), (29), (19), (36), (25), (22), (17), (19), (26), (30), (20), (15), (21), (11), (8), (8),
  (19), (5), (8), (8), (11), (11), (8), (3), (9), (5), (4), (7), (3), (6), (3), (5), (4), (5), (6);
WITH RECURSIVE n (ayat) AS (SELECT 1 UNION ALL SELECT ayat + 1 FROM n WHERE ayat < 286)
INSERT INTO progress_data (surah, ayat, read_date)
  SELECT surah, ayat, NULL FROM ayah_count JOIN n ON n.ayat <= ayah_count.count ORDER BY surah, ayat;
CREATE INDEX progress_ayat ON progress_data (surah, ayat);
COMMIT;
