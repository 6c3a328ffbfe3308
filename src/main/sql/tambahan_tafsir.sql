-- tambahan_tafsir.db: the extra notes of the Ibnu Katsir tafsir, one per label of
-- tafsir_ibnukatsir.tambahan_1..4 (alquran_database.db). TafsirAdapter runs the string
-- tambahan_tafsir_query on it with the surah and ayah of the tafsir row and the label.
PRAGMA user_version = 1;
BEGIN;
CREATE TABLE tambahan_tafsir (surah INTEGER, ayat INTEGER, label TEXT, tambahan_txt TEXT);
CREATE INDEX tambahan_label ON tambahan_tafsir (label);
INSERT INTO tambahan_tafsir VALUES
(1, 1, 'Keutamaan Basmalah', 'Para sahabat memulai penulisan mushaf dengan {|basmalah|}, dan Rasulullah memulai surat-suratnya dengan basmalah. Ia juga dibaca pada permulaan [1:1].'),
(1, 1, 'Dianjurkan Membaca Basmalah', 'Dianjurkan membaca basmalah sebelum memulai setiap perbuatan yang baik, seperti makan, berwudu dan membaca Al-Qur''an.'),
(1, 2, 'Makna Al-Hamdu', '(|Al-Hamdu|) lebih umum daripada (|asy-syukru|): pujian diberikan atas sifat-sifat yang sempurna, sedangkan syukur diberikan atas nikmat yang diterima.'),
(2, 2, 'Makna Takwa', 'Takwa adalah menjaga diri dari azab Allah dengan menaati perintah-Nya dan menjauhi larangan-Nya. Lihat [2:3] dan [2:4].'),
(112, 1, 'Keutamaan Surah Al-Ikhlas', 'Rasulullah bersabda bahwa surah ini sebanding dengan ‹sepertiga Al-Qur''an› (HR. Bukhari).');
COMMIT;
